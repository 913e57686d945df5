/*
 * Typed binding for the market_tab_left_item layout. It exposes itemLayout, tvName and tvCode as
 * final fields, set once by the constructor from views that MarketTabLeftItemBindingImpl has
 * mapped. Both inflate methods and bind delegate to DataBindingUtil.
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

public abstract class MarketTabLeftItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemLayout;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvCode;

  /**
   * The views come in the order bindings[1] to bindings[3]. Because tvName and tvCode share a
   * type, swapping them would compile but show each value in the other's view.
   */
  protected MarketTabLeftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout itemLayout, android.widget.TextView tvName, android.widget.TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvName = tvName;
    this.tvCode = tvCode;
  }

  @NonNull
  public static MarketTabLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.market_tab_left_item, root, attachToRoot);
  }

  @NonNull
  public static MarketTabLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.market_tab_left_item, null, false);
  }

  /**
   * The cast fails for a view inflated from another binding layout.
   */
  public static MarketTabLeftItemBinding bind(@NonNull View view) {
    return (MarketTabLeftItemBinding) DataBindingUtil.bind(view);
  }
}
