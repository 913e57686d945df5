/*
 * Gives typed access to the binding for layout market_fund_chlid_recycler_item_fund_crlire. It can
 * be inflated through DataBindingUtil with or without a parent, or bound to an existing root view.
 * The type holds no child views or variables.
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

public abstract class MarketFundChlidRecyclerItemFundCrlireBinding extends ViewDataBinding {
  protected MarketFundChlidRecyclerItemFundCrlireBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarketFundChlidRecyclerItemFundCrlireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The concrete binding comes from DataBindingUtil by layout id. attachToRoot decides whether
    // the view is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.market_fund_chlid_recycler_item_fund_crlire, root, attachToRoot);
  }

  @NonNull
  public static MarketFundChlidRecyclerItemFundCrlireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent drops the root's layout_ attributes and leaves the view
    // unattached.
    return DataBindingUtil.inflate(inflater, R.layout.market_fund_chlid_recycler_item_fund_crlire, null, false);
  }

  public static MarketFundChlidRecyclerItemFundCrlireBinding bind(@NonNull View view) {
    // Casts whatever binding DataBindingUtil returns for view, which should be this layout's root.
    return (MarketFundChlidRecyclerItemFundCrlireBinding) DataBindingUtil.bind(view);
  }
}
