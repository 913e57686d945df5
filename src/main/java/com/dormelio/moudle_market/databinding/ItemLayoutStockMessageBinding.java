/*
 * Declares the bound StockMessageBean and the one view with an ID, rateView, for a stock-message
 * row. Static factories inflate the layout or bind an existing view of it. The concrete
 * setStockItem stores the bean in mStockItem and schedules the title, meta line and rate text to
 * refresh; getStockItem returns that field.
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

public abstract class ItemLayoutStockMessageBinding extends ViewDataBinding {
  @Bindable
  protected com.dormelio.moudle_market.model.StockMessageBean mStockItem;

  @NonNull
  public final android.view.View rateView;

  protected ItemLayoutStockMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View rateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateView = rateView;
  }

  public abstract void setStockItem(@Nullable com.dormelio.moudle_market.model.StockMessageBean stockItem);

  @Nullable
  public com.dormelio.moudle_market.model.StockMessageBean getStockItem() {
    return mStockItem;
  }

  @NonNull
  public static ItemLayoutStockMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_stock_message, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutStockMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the outer element's layout_* attributes unresolved until
    // the view is added to one.
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_stock_message, null, false);
  }

  public static ItemLayoutStockMessageBinding bind(@NonNull View view) {
    return (ItemLayoutStockMessageBinding) DataBindingUtil.bind(view);
  }
}
