/*
 * Binds five views of a PayInfoDialog to its fields in the constructor and clears them in
 * unbind(). The bound views are the price, subtitle and message texts, the pay button and the
 * close icon. unbind() is allowed only once.
 */
package com.dormelio.common.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelio.common.R;

/**
 * Binds the views of a PayInfoDialog into its fields, and unbind() clears them.
 */
public class PayInfoDialog_ViewBinding implements Unbinder {
  private PayInfoDialog target;

  @UiThread
  public PayInfoDialog_ViewBinding(PayInfoDialog target, View source) {
    this.target = target;

    // Every lookup here is required and class-checked, so a missing id or a wrong widget class
    // fails at construction rather than later.
    target.dialog_price_tv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialog_price_tv'", TextView.class);
    target.pay_info_btn = Utils.findRequiredViewAsType(source, R.id.pay_info_btn, "field 'pay_info_btn'", Button.class);
    target.pay_info_sub_tv = Utils.findRequiredViewAsType(source, R.id.pay_info_sub_tv, "field 'pay_info_sub_tv'", TextView.class);
    target.pay_dialog_tv = Utils.findRequiredViewAsType(source, R.id.pay_dialog_tv, "field 'pay_dialog_tv'", TextView.class);
    target.close_img = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'close_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayInfoDialog target = this.target;
    // unbind() after unbind() throws here, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_price_tv = null;
    target.pay_info_btn = null;
    target.pay_info_sub_tv = null;
    target.pay_dialog_tv = null;
    target.close_img = null;
  }
}
