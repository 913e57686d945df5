/*
 * Base binding for the market_zs_item_view layout. It declares no views or variables. Its static
 * methods either inflate that layout through DataBindingUtil or attach a binding to a view already
 * inflated from it, and return the concrete subclass registered for the layout.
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

public abstract class MarketZsItemViewBinding extends ViewDataBinding {
  protected MarketZsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarketZsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.market_zs_item_view, root, attachToRoot);
  }

  @NonNull
  public static MarketZsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.market_zs_item_view, null, false);
  }

  public static MarketZsItemViewBinding bind(@NonNull View view) {
    return (MarketZsItemViewBinding) DataBindingUtil.bind(view);
  }
}
