/*
 * Gives typed access to the binding for layout market_fund_chlid_recycler_item_tong_values. Its
 * two inflate overloads and bind all go through DataBindingUtil. No child views or variables are
 * exposed.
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

public abstract class MarketFundChlidRecyclerItemTongValuesBinding extends ViewDataBinding {
  protected MarketFundChlidRecyclerItemTongValuesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarketFundChlidRecyclerItemTongValuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil builds the concrete binding for this layout id. The view is also added to
    // root when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.market_fund_chlid_recycler_item_tong_values, root, attachToRoot);
  }

  @NonNull
  public static MarketFundChlidRecyclerItemTongValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must attach
    // the returned view.
    return DataBindingUtil.inflate(inflater, R.layout.market_fund_chlid_recycler_item_tong_values, null, false);
  }

  public static MarketFundChlidRecyclerItemTongValuesBinding bind(@NonNull View view) {
    // Returns the binding DataBindingUtil holds for view, cast to this type. view must be this
    // layout's root.
    return (MarketFundChlidRecyclerItemTongValuesBinding) DataBindingUtil.bind(view);
  }
}
