/*
 * Declares the binding for fragment_stock_detail_finance. It exposes an XLayout refreshLayout and
 * a RecyclerView as public final fields and holds a @Bindable StockDetailFinanceViewModel that the
 * concrete class sets through the abstract setViewModel. The static factories obtain that concrete
 * class through DataBindingUtil when the layout is inflated or bound.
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

public abstract class FragmentStockDetailFinanceBinding extends ViewDataBinding {
  @NonNull
  public final com.dormelio.common.ui.view.XLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Null until setViewModel is called; getViewModel returns it as it is.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.StockDetailFinanceViewModel mViewModel;

  /**
   * The two views come from the inflated layout; the local field count goes to the base class for
   * observer slots.
   */
  protected FragmentStockDetailFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.common.ui.view.XLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.StockDetailFinanceViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.StockDetailFinanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStockDetailFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the root joins the given parent at once.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail_finance, root, attachToRoot);
  }

  @NonNull
  public static FragmentStockDetailFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must attach the root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail_finance, null, false);
  }

  public static FragmentStockDetailFinanceBinding bind(@NonNull View view) {
    // The view must come from fragment_stock_detail_finance for this cast to hold.
    return (FragmentStockDetailFinanceBinding) DataBindingUtil.bind(view);
  }
}
