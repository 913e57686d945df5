/*
 * Gives typed access to a titled confirm dialog: a title view, a note view, and cancel and confirm
 * views. All are TextViews, passed in by the subclass constructor and held in final public fields.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Views must arrive in title, note, cancel, confirm order.
   */
  protected DialogConfirmTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView noteText, TextView cancelButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.noteText = noteText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
