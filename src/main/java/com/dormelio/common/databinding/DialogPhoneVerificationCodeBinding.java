/*
 * Holds final references to the six views of a phone verification code dialog. These are the
 * title, phone and get-code TextViews, the EditText for the code, and the cancel and confirm
 * TextViews. A subclass constructor assigns each once, and its first three arguments go unchanged
 * to ViewDataBinding.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPhoneVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  protected DialogPhoneVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvPhone, EditText etCode, TextView tvGetCode, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvPhone = tvPhone;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }
}
