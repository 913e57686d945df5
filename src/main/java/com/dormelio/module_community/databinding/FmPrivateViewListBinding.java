/*
 * Keeps typed references to a SmartRefreshLayout, an XLayout and a RecyclerView from one layout,
 * along with one bindable PrivateViewListViewModel slot. The concrete subclass locates the views,
 * passes them to the constructor and implements setViewModel. getViewModel simply returns the
 * field that setter writes.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.module_community.viewmodel.PrivateViewListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FmPrivateViewListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XLayout statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel assigns it, and null may also be assigned explicitly.
   */
  @Bindable
  protected PrivateViewListViewModel mViewModel;

  /**
   * The subclass passes the views cast from its binding slots 1 to 3, and the fields keep them for
   * the life of the binding.
   */
  protected FmPrivateViewListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, XLayout statusLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable PrivateViewListViewModel viewModel);

  @Nullable
  public PrivateViewListViewModel getViewModel() {
    return mViewModel;
  }
}
