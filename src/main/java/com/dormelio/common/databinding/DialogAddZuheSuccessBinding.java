/*
 * Keeps typed references to a dialog's title, message and confirm button, which the subclass
 * supplies from its binding array. There is no bindable variable.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddZuheSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView btnConfirm;

  protected DialogAddZuheSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvMessage, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.btnConfirm = btnConfirm;
  }
}
