/*
 * Typed handle for stock_hk_ten_title_item_layout; the layout exposes no views by id and no
 * variables. Its static helpers inflate it, into a parent or detached, or wrap an already inflated
 * view through DataBindingUtil.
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

public abstract class StockHkTenTitleItemLayoutBinding extends ViewDataBinding {
  protected StockHkTenTitleItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StockHkTenTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.stock_hk_ten_title_item_layout, root, attachToRoot);
  }

  @NonNull
  public static StockHkTenTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached root for the caller to place.
    return DataBindingUtil.inflate(inflater, R.layout.stock_hk_ten_title_item_layout, null, false);
  }

  public static StockHkTenTitleItemLayoutBinding bind(@NonNull View view) {
    return (StockHkTenTitleItemLayoutBinding) DataBindingUtil.bind(view);
  }
}
