/*
 * Binding type for a layout with no variables and no child views exposed; it only inflates the
 * layout or binds an existing view of it.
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

public abstract class ItemLayoutStockdetailInteractBinding extends ViewDataBinding {
  /**
   * Passes only the base state, since this layout has no view fields or variables.
   */
  protected ItemLayoutStockdetailInteractBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLayoutStockdetailInteractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot adds the inflated view to root, and root also supplies the outer element's
    // LayoutParams.
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_stockdetail_interact, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutStockdetailInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_stockdetail_interact, null, false);
  }

  public static ItemLayoutStockdetailInteractBinding bind(@NonNull View view) {
    return (ItemLayoutStockdetailInteractBinding) DataBindingUtil.bind(view);
  }
}
