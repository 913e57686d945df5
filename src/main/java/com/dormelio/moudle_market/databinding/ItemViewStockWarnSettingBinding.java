/*
 * Wraps the item_view_stock_warn_setting layout, which has no view fields and no variables, so
 * only the root is reachable through the base class. Instances come from the inflate overloads or
 * bind, each delegating to DataBindingUtil.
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

public abstract class ItemViewStockWarnSettingBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to the base class; there are no views to store.
   */
  protected ItemViewStockWarnSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a null root, attachToRoot is ignored and the view is returned unattached.
   */
  @NonNull
  public static ItemViewStockWarnSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_stock_warn_setting, root, attachToRoot);
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemViewStockWarnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_stock_warn_setting, null, false);
  }

  /**
   * A binding of another type makes this cast throw ClassCastException.
   */
  public static ItemViewStockWarnSettingBinding bind(@NonNull View view) {
    return (ItemViewStockWarnSettingBinding) DataBindingUtil.bind(view);
  }
}
