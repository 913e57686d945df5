/*
 * Wraps the stock head info pop-up layout, which exposes no child views or variables; callers
 * reach its content through getRoot. Both inflate overloads and bind resolve the concrete subclass
 * through DataBindingUtil and this layout's resource id.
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

public abstract class LayoutMarketStockHeadInfoPopBinding extends ViewDataBinding {
  protected LayoutMarketStockHeadInfoPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMarketStockHeadInfoPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_market_stock_head_info_pop, root, attachToRoot);
  }

  @NonNull
  public static LayoutMarketStockHeadInfoPopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the pop-up content detached, ready for the
    // caller to attach.
    return DataBindingUtil.inflate(inflater, R.layout.layout_market_stock_head_info_pop, null, false);
  }

  public static LayoutMarketStockHeadInfoPopBinding bind(@NonNull View view) {
    return (LayoutMarketStockHeadInfoPopBinding) DataBindingUtil.bind(view);
  }
}
