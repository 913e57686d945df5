/*
 * Declares the binding for fragment_stock_detail_list. Besides plain views (the
 * ScrollConstraintLayout, AppBarLayout, SmartRefreshLayout and StockDetailBottomView), it exposes
 * two child bindings: headerContent for layout_stock_detail_content_view and titleBar for
 * layout_stock_detail_top_bar. The views inside those layouts are reached through the child
 * bindings. A StockDetailViewModel sits in a @Bindable field that the concrete class sets, and the
 * static factories inflate or bind the layout through DataBindingUtil.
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

public abstract class FragmentStockDetailListBinding extends ViewDataBinding {
  /**
   * Binding of the included content layout. The parent invalidates it, checks it for pending work
   * and flushes it in its own pass.
   */
  @NonNull
  public final LayoutStockDetailContentViewBinding headerContent;

  /**
   * Binding of the included top bar layout, handled by the parent the same way as headerContent.
   */
  @NonNull
  public final LayoutStockDetailTopBarBinding titleBar;

  @NonNull
  public final com.dormelio.moudle_market.ui.view.ScrollConstraintLayout scrollLayout;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dormelio.moudle_market.ui.view.StockDetailBottomView bottomView;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.StockDetailViewModel mViewModel;

  /**
   * The two child bindings arrive already built from the included layouts, alongside the four
   * plain views.
   */
  protected FragmentStockDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutStockDetailContentViewBinding headerContent, LayoutStockDetailTopBarBinding titleBar, com.dormelio.moudle_market.ui.view.ScrollConstraintLayout scrollLayout, com.google.android.material.appbar.AppBarLayout appBar, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.dormelio.moudle_market.ui.view.StockDetailBottomView bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContent = headerContent;
    this.titleBar = titleBar;
    this.scrollLayout = scrollLayout;
    this.appBar = appBar;
    this.refreshLayout = refreshLayout;
    this.bottomView = bottomView;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.StockDetailViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.StockDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStockDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the root is added to the parent straight away.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail_list, root, attachToRoot);
  }

  @NonNull
  public static FragmentStockDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches the root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail_list, null, false);
  }

  public static FragmentStockDetailListBinding bind(@NonNull View view) {
    // The view must come from fragment_stock_detail_list for this cast to hold.
    return (FragmentStockDetailListBinding) DataBindingUtil.bind(view);
  }
}
