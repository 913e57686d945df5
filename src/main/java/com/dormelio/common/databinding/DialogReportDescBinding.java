/*
 * Exposes the EditText and the cancel and submit TextViews of a report description dialog as final
 * fields. A subclass constructor assigns them once and forwards its other arguments to
 * ViewDataBinding.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReportDescBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView submitButton;

  protected DialogReportDescBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, TextView cancelButton, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }
}
