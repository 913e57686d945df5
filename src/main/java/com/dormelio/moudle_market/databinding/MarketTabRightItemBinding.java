/*
 * Typed binding for the market_tab_right_item layout. It exposes itemLayout and valueLayout as
 * final fields, filled once by the constructor from views that MarketTabRightItemBindingImpl has
 * mapped. The inflate and bind methods delegate to DataBindingUtil.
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

public abstract class MarketTabRightItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemLayout;

  @NonNull
  public final android.widget.LinearLayout valueLayout;

  /**
   * Both arguments are LinearLayouts, so only their order, bindings[1] then bindings[2], keeps
   * itemLayout and valueLayout apart. A swap would still compile.
   */
  protected MarketTabRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout itemLayout, android.widget.LinearLayout valueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.valueLayout = valueLayout;
  }

  @NonNull
  public static MarketTabRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.market_tab_right_item, root, attachToRoot);
  }

  @NonNull
  public static MarketTabRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.market_tab_right_item, null, false);
  }

  /**
   * Throws ClassCastException for a view from another binding layout.
   */
  public static MarketTabRightItemBinding bind(@NonNull View view) {
    return (MarketTabRightItemBinding) DataBindingUtil.bind(view);
  }
}
