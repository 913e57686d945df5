/*
 * Holds the fans list screen's RecyclerView, XLayout and SmartRefreshLayout, along with a
 * FanListVm slot. The constructor fixes the three views for the life of the binding. The view
 * model is written only by a subclass's setViewModel and is read back unchanged through
 * getViewModel.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.module_community.viewmodel.FanListVm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutFansListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFans;

  @NonNull
  public final XLayout xLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected FanListVm mViewModel;

  protected LayoutFansListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFans, XLayout xLayout, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFans = rvFans;
    this.xLayout = xLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable FanListVm viewModel);

  @Nullable
  public FanListVm getViewModel() {
    return mViewModel;
  }
}
