/*
 * Fills the three view fields of a MarketPermissonDialog from its layout in the constructor and
 * nulls them again in unbind(). unbind() may run only once.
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
 * Binds the views of a MarketPermissonDialog into its fields, and unbind() clears them.
 */
public class MarketPermissonDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind(). That null is what makes a second call throw.
   */
  private MarketPermissonDialog target;

  @UiThread
  public MarketPermissonDialog_ViewBinding(MarketPermissonDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another class.
    target.dialog_close = Utils.findRequiredViewAsType(source, R.id.dialog_close, "field 'dialog_close'", ImageView.class);
    target.dialog_text = Utils.findRequiredViewAsType(source, R.id.dialog_text, "field 'dialog_text'", TextView.class);
    target.dialog_login = Utils.findRequiredViewAsType(source, R.id.dialog_login, "field 'dialog_login'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketPermissonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_close = null;
    target.dialog_text = null;
    target.dialog_login = null;
  }
}
