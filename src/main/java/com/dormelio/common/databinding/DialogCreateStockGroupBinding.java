/*
 * Gives typed access to a create-group dialog's title, name input, letter-count, cancel and
 * confirm views. It also holds a bindable ViewModel slot that subclasses fill through setViewModel
 * and callers read back through getViewModel.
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

public abstract class DialogCreateStockGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etInputGroupName;

  @NonNull
  public final TextView tvLetterCount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Holds the last model passed to setViewModel and is null until one is set.
   */
  @Bindable
  protected ViewModel mViewModel;

  protected DialogCreateStockGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, EditText etInputGroupName, TextView tvLetterCount, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.etInputGroupName = etInputGroupName;
    this.tvLetterCount = tvLetterCount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The implementation in DialogCreateStockGroupBindingImpl stores the model, marks it dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }
}
