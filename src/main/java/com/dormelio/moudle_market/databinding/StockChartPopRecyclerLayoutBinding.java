/*
 * Typed access to stock_chart_pop_recycler_layout through a final RecyclerView field and a
 * bindable viewModel typed StockChartPopViewModel. The inflate overloads and bind go through
 * DataBindingUtil and cast to this type. A subclass passes the located RecyclerView to the
 * constructor and implements the setter so that setting viewModel can mark the binding dirty.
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

public abstract class StockChartPopRecyclerLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass located.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.StockChartPopViewModel mViewModel;

  protected StockChartPopRecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Callers use this setter rather than the field, so that listeners are notified and a pass is
   * requested.
   */
  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.StockChartPopViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.StockChartPopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StockChartPopRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.stock_chart_pop_recycler_layout, root, attachToRoot);
  }

  @NonNull
  public static StockChartPopRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller attaches the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.stock_chart_pop_recycler_layout, null, false);
  }

  public static StockChartPopRecyclerLayoutBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from stock_chart_pop_recycler_layout.
    return (StockChartPopRecyclerLayoutBinding) DataBindingUtil.bind(view);
  }
}
