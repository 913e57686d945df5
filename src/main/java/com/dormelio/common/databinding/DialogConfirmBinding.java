/*
 * Gives typed access to a confirm dialog's message view and its cancel and confirm views. All
 * three are TextViews, fixed at construction and exposed as final public fields that cannot be
 * reassigned.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }
}
