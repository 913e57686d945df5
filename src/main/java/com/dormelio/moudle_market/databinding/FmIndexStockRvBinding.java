/*
 * Gives typed access to the fm_index_stock_rv layout, including two nested bindings for the
 * included header layouts, and holds an IndexStockRVViewModel. It also provides the static
 * DataBindingUtil factories. A subclass supplies the concrete views and implements setViewModel.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class FmIndexStockRvBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dormelio.common.ui.view.XLayout xLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * This is a nested binding, not a view. FmIndexStockRvBindingImpl toggles the visibility of its
   * root and passes this binding's view model into it on each dirty rebind.
   */
  @NonNull
  public final LayoutIndexStock012Binding layoutIndexStock012;

  /**
   * Same arrangement as the binding above, but its root is shown only when the model's sortTab is
   * 3.
   */
  @NonNull
  public final LayoutIndexStock3Binding layoutIndexStock3;

  /**
   * This field is null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.IndexStockRVViewModel mViewModel;

  protected FmIndexStockRvBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.dormelio.common.ui.view.XLayout xLayout, androidx.recyclerview.widget.RecyclerView recyclerView, LayoutIndexStock012Binding layoutIndexStock012, LayoutIndexStock3Binding layoutIndexStock3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.xLayout = xLayout;
    this.recyclerView = recyclerView;
    this.layoutIndexStock012 = layoutIndexStock012;
    this.layoutIndexStock3 = layoutIndexStock3;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.IndexStockRVViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.IndexStockRVViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmIndexStockRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return DataBindingUtil.inflate(inflater, R.layout.fm_index_stock_rv, root, attachToRoot);
  }

  @NonNull
  public static FmIndexStockRvBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_index_stock_rv, null, false);
  }

  /**
   * Returns the binding already on view, or creates one; the cast fails for a view from another
   * layout.
   */
  public static FmIndexStockRvBinding bind(@NonNull View view) {
    return (FmIndexStockRvBinding) DataBindingUtil.bind(view);
  }
}
