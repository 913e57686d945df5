/*
 * Inflates or binds the item_stock_detail_dialog layout through DataBindingUtil and exposes
 * neither view fields nor variables. Callers get only the root view and the base binding
 * lifecycle.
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

public abstract class ItemStockDetailDialogBinding extends ViewDataBinding {
  protected ItemStockDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStockDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root gives layout parameters only and the caller must attach the
    // view.
    return DataBindingUtil.inflate(inflater, R.layout.item_stock_detail_dialog, root, attachToRoot);
  }

  @NonNull
  public static ItemStockDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_stock_detail_dialog, null, false);
  }

  /**
   * The view must be the root of an item_stock_detail_dialog layout for the cast to hold.
   */
  public static ItemStockDetailDialogBinding bind(@NonNull View view) {
    return (ItemStockDetailDialogBinding) DataBindingUtil.bind(view);
  }
}
