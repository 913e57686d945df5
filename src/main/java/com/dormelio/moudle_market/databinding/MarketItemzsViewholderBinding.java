/*
 * Typed binding for the market_itemzs_viewholder layout. Its inflate and bind methods delegate to
 * DataBindingUtil, and it exposes only the root view, since no child view fields are declared.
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

public abstract class MarketItemzsViewholderBinding extends ViewDataBinding {
  protected MarketItemzsViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, the root is added to root. Otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static MarketItemzsViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.market_itemzs_viewholder, root, attachToRoot);
  }

  @NonNull
  public static MarketItemzsViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.market_itemzs_viewholder, null, false);
  }

  /**
   * The cast fails if the view comes from a different binding layout.
   */
  public static MarketItemzsViewholderBinding bind(@NonNull View view) {
    return (MarketItemzsViewholderBinding) DataBindingUtil.bind(view);
  }
}
