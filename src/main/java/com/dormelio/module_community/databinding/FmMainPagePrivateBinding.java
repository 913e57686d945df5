/*
 * Holds typed references to three views of one layout (a SmartRefreshLayout, an XLayout and a
 * RecyclerView) plus one bindable MainPagePrivateViewModel slot. The concrete subclass finds the
 * views, passes them in through the constructor and implements setViewModel. The getter only reads
 * the field that setViewModel writes.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.module_community.viewmodel.MainPagePrivateViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FmMainPagePrivateBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XLayout statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through setViewModel in the subclass, so it stays null until that call; null is
   * also an accepted value.
   */
  @Bindable
  protected MainPagePrivateViewModel mViewModel;

  /**
   * Each view argument must be the instance found under the matching id, because the fields are
   * final and cannot be reassigned later.
   */
  protected FmMainPagePrivateBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, XLayout statusLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MainPagePrivateViewModel viewModel);

  @Nullable
  public MainPagePrivateViewModel getViewModel() {
    return mViewModel;
  }
}
