/*
 * Typed entry points for stock_detail_news_hot_stock_layout, which exposes no child views and no
 * bindable variables. Both inflate overloads and bind go through DataBindingUtil and cast to this
 * type, and the constructor only forwards to ViewDataBinding.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class StockDetailNewsHotStockLayoutBinding extends ViewDataBinding {
  protected StockDetailNewsHotStockLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StockDetailNewsHotStockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.stock_detail_news_hot_stock_layout, root, attachToRoot);
  }

  @NonNull
  public static StockDetailNewsHotStockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; the caller adds the returned root view to a hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.stock_detail_news_hot_stock_layout, null, false);
  }

  public static StockDetailNewsHotStockLayoutBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from stock_detail_news_hot_stock_layout.
    return (StockDetailNewsHotStockLayoutBinding) DataBindingUtil.bind(view);
  }
}
