/*
 * Typed binding for the market_itemmntitle_viewholder layout. Its inflate and bind methods
 * delegate to DataBindingUtil, and since it declares no child view fields, only the root view is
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

public abstract class MarketItemmntitleViewholderBinding extends ViewDataBinding {
  protected MarketItemmntitleViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, the root is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static MarketItemmntitleViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.market_itemmntitle_viewholder, root, attachToRoot);
  }

  @NonNull
  public static MarketItemmntitleViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.market_itemmntitle_viewholder, null, false);
  }

  /**
   * The cast fails when the view was inflated from a different binding layout.
   */
  public static MarketItemmntitleViewholderBinding bind(@NonNull View view) {
    return (MarketItemmntitleViewholderBinding) DataBindingUtil.bind(view);
  }
}
