/*
 * Binds the seven views of a NewPayInfoDialog to its fields in the constructor and clears them all
 * in unbind(). The fields cover the price and subtitle texts, the close icon, the agreement
 * checkbox with its text, and two payment-method rows. Calling unbind() twice throws.
 */
package com.dormelio.common.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelio.common.R;

/**
 * Binds the views of a NewPayInfoDialog into its fields, and unbind() clears them.
 */
public class NewPayInfoDialog_ViewBinding implements Unbinder {
  private NewPayInfoDialog target;

  @UiThread
  public NewPayInfoDialog_ViewBinding(NewPayInfoDialog target, View source) {
    this.target = target;

    target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
    target.payInfoSubTv = Utils.findRequiredViewAsType(source, R.id.pay_info_sub_tv, "field 'payInfoSubTv'", TextView.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'closeImg'", ImageView.class);
    // The view under this id must be an AppCompatCheckBox or a subclass of it, otherwise binding
    // stops with an exception naming myAgreeCheckBox.
    target.myAgreeCheckBox = Utils.findRequiredViewAsType(source, R.id.my_agree_check_btn, "field 'myAgreeCheckBox'", AppCompatCheckBox.class);
    target.myAgreeTv = Utils.findRequiredViewAsType(source, R.id.my_agree_content_tv, "field 'myAgreeTv'", TextView.class);
    // Both payment rows must be RelativeLayouts in the layout for the cast check to pass.
    target.rlWxLayout = Utils.findRequiredViewAsType(source, R.id.rl_wx_layout, "field 'rlWxLayout'", RelativeLayout.class);
    target.rlZhifubaoLayout = Utils.findRequiredViewAsType(source, R.id.rl_zhifubao_layout, "field 'rlZhifubaoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPayInfoDialog target = this.target;
    // A null target means the fields were already cleared, so the repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPriceTv = null;
    target.payInfoSubTv = null;
    target.closeImg = null;
    target.myAgreeCheckBox = null;
    target.myAgreeTv = null;
    target.rlWxLayout = null;
    target.rlZhifubaoLayout = null;
  }
}
