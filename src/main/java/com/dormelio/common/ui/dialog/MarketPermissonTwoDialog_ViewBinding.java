/*
 * Fills four view fields of a MarketPermissonTwoDialog from its layout in the constructor and
 * nulls them in unbind(). A second unbind() throws because the stored target is already gone.
 */
package com.dormelio.common.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelio.common.R;

/**
 * Binds the views of a MarketPermissonTwoDialog into its fields, and unbind() clears them.
 */
public class MarketPermissonTwoDialog_ViewBinding implements Unbinder {
  private MarketPermissonTwoDialog target;

  @UiThread
  public MarketPermissonTwoDialog_ViewBinding(MarketPermissonTwoDialog target, View source) {
    this.target = target;

    target.dialog_close = Utils.findRequiredViewAsType(source, R.id.dialog_close, "field 'dialog_close'", ImageView.class);
    // dialog_login is bound as a plain View, so the layout may use any widget class for this id.
    // The other three lookups also check the class.
    target.dialog_login = Utils.findRequiredView(source, R.id.dialog_login, "field 'dialog_login'");
    target.constraint_layout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraint_layout'", ConstraintLayout.class);
    target.tv_dialog_number = Utils.findRequiredViewAsType(source, R.id.tv_dialog_number, "field 'tv_dialog_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketPermissonTwoDialog target = this.target;
    // The target is taken and cleared before the fields are nulled, so a repeated unbind() fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_close = null;
    target.dialog_login = null;
    target.constraint_layout = null;
    target.tv_dialog_number = null;
  }
}
