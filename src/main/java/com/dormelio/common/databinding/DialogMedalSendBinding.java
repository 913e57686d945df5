/*
 * Exposes the dialog's list and its cancel and confirm labels as typed fields, plus a bindable
 * ViewModel variable. A subclass must implement the setter so that assigning it marks the binding
 * dirty and notifies listeners.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogMedalSendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @Bindable
  protected ViewModel mViewModel;

  protected DialogMedalSendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView cancelView, TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }
}
