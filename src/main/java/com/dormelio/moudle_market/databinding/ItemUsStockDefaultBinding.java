/*
 * Gives typed access to the item_us_stock_default layout through static inflate and bind methods,
 * each routed through DataBindingUtil. The binding holds no child view fields; only the root view,
 * reached through the base class, is available to callers.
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

public abstract class ItemUsStockDefaultBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding, as this layout exposes no views.
   */
  protected ItemUsStockDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static ItemUsStockDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_us_stock_default, root, attachToRoot);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root in a container.
   */
  @NonNull
  public static ItemUsStockDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_us_stock_default, null, false);
  }

  /**
   * The cast assumes the view came from item_us_stock_default.
   */
  public static ItemUsStockDefaultBinding bind(@NonNull View view) {
    return (ItemUsStockDefaultBinding) DataBindingUtil.bind(view);
  }
}
