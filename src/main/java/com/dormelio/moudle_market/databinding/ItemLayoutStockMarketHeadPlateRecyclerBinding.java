/*
 * Binding type for a layout that has no variables and exposes no child views, so it only offers
 * ways to inflate the layout or bind an existing view of it.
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

public abstract class ItemLayoutStockMarketHeadPlateRecyclerBinding extends ViewDataBinding {
  /**
   * There are no view fields or variables, so only the base state is passed up.
   */
  protected ItemLayoutStockMarketHeadPlateRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLayoutStockMarketHeadPlateRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_stock_market_head_plate_recycler, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutStockMarketHeadPlateRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the outer element's layout_* attributes wait until the view is
    // added to one.
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_stock_market_head_plate_recycler, null, false);
  }

  public static ItemLayoutStockMarketHeadPlateRecyclerBinding bind(@NonNull View view) {
    return (ItemLayoutStockMarketHeadPlateRecyclerBinding) DataBindingUtil.bind(view);
  }
}
