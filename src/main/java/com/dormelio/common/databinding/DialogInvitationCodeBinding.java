/*
 * Gives typed access to an invitation-code dialog: a title TextView, an EditText for the code, and
 * cancel and confirm TextViews. All are held in final public fields set by the subclass
 * constructor.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Views must arrive in title, code input, cancel, confirm order.
   */
  protected DialogInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, EditText etCode, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.etCode = etCode;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }
}
