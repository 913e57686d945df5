/*
 * Typed binding for the market_new_main_zijin_viewpager layout. The inflate and bind methods go
 * through DataBindingUtil, and with no child view fields declared, callers get only the root view.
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

public abstract class MarketNewMainZijinViewpagerBinding extends ViewDataBinding {
  protected MarketNewMainZijinViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static MarketNewMainZijinViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.market_new_main_zijin_viewpager, root, attachToRoot);
  }

  @NonNull
  public static MarketNewMainZijinViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.market_new_main_zijin_viewpager, null, false);
  }

  /**
   * Throws ClassCastException when the view belongs to another binding layout.
   */
  public static MarketNewMainZijinViewpagerBinding bind(@NonNull View view) {
    return (MarketNewMainZijinViewpagerBinding) DataBindingUtil.bind(view);
  }
}
