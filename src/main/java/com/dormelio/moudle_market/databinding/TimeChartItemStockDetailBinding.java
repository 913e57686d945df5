/*
 * Gives typed access to time_chart_item_stock_detail, which has no view fields and no variables.
 * Its static helpers inflate the layout through DataBindingUtil, into a parent or detached, or
 * bind a view that has already been inflated.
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

public abstract class TimeChartItemStockDetailBinding extends ViewDataBinding {
  protected TimeChartItemStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the component, root and observed-field count straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TimeChartItemStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.time_chart_item_stock_detail, root, attachToRoot);
  }

  @NonNull
  public static TimeChartItemStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false leave the returned root unattached.
    return DataBindingUtil.inflate(inflater, R.layout.time_chart_item_stock_detail, null, false);
  }

  public static TimeChartItemStockDetailBinding bind(@NonNull View view) {
    // The cast throws if the view belongs to a different binding layout.
    return (TimeChartItemStockDetailBinding) DataBindingUtil.bind(view);
  }
}
