/*
 * Gives typed access to a dialog for editing stock groups: a TabLayout, two RecyclerViews for
 * stock and ETF groups, and create, cancel and save TextViews. It also holds a bindable ViewModel
 * slot. The views are set once by the subclass constructor, while the model is set through
 * setViewModel and read back with getViewModel.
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
import com.google.android.material.tabs.TabLayout;

public abstract class DialogEditStockGroupBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView rvStockGroups;

  @NonNull
  public final RecyclerView rvEtfGroups;

  @NonNull
  public final TextView btnCreateGroup;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  /**
   * Null until setViewModel runs; the subclass reads it in executeBindings to fill the tabs.
   */
  @Bindable
  protected ViewModel mViewModel;

  protected DialogEditStockGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, RecyclerView rvStockGroups, RecyclerView rvEtfGroups, TextView btnCreateGroup, TextView btnCancel, TextView btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.rvStockGroups = rvStockGroups;
    this.rvEtfGroups = rvEtfGroups;
    this.btnCreateGroup = btnCreateGroup;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }
}
