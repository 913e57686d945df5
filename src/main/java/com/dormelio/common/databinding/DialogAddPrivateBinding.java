/*
 * Exposes the private-content dialog's edit field and three text buttons as typed fields, plus a
 * bindable view model. The subclass passes the views in through the constructor and implements
 * setViewModel.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class DialogAddPrivateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Read back by getViewModel. Change notifications for it use the BR.viewModel id.
   */
  @Bindable
  protected ViewModel mViewModel;

  protected DialogAddPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TextView btnEdit, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.btnEdit = btnEdit;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }
}
