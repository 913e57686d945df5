/*
 * Base binding for the market_zs_itempart_view layout, with no exposed views or variables. Each
 * static method inflates that layout or binds an existing view from it through DataBindingUtil,
 * which returns the concrete subclass for the layout.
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

public abstract class MarketZsItempartViewBinding extends ViewDataBinding {
  protected MarketZsItempartViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarketZsItempartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.market_zs_itempart_view, root, attachToRoot);
  }

  @NonNull
  public static MarketZsItempartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.market_zs_itempart_view, null, false);
  }

  public static MarketZsItempartViewBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from market_zs_itempart_view; a view from another
    // layout would fail it.
    return (MarketZsItempartViewBinding) DataBindingUtil.bind(view);
  }
}
