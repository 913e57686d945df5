/*
 * Typed binding for the market_item_divider_viewholder layout. Its inflate and bind methods
 * delegate to DataBindingUtil, and it declares no child view fields, so callers reach only the
 * root view.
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

public abstract class MarketItemDividerViewholderBinding extends ViewDataBinding {
  protected MarketItemDividerViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, the new root is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static MarketItemDividerViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.market_item_divider_viewholder, root, attachToRoot);
  }

  @NonNull
  public static MarketItemDividerViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.market_item_divider_viewholder, null, false);
  }

  /**
   * The cast fails if the view was inflated from a different binding layout.
   */
  public static MarketItemDividerViewholderBinding bind(@NonNull View view) {
    return (MarketItemDividerViewholderBinding) DataBindingUtil.bind(view);
  }
}
