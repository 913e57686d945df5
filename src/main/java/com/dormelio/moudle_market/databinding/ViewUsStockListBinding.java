/*
 * Declares the binding type for the view_us_stock_list layout and its static factories, which
 * inflate or bind that layout through DataBindingUtil and hand back the generated implementation.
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

public abstract class ViewUsStockListBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  protected ViewUsStockListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewUsStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_us_stock_list, root, attachToRoot);
  }

  @NonNull
  public static ViewUsStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return DataBindingUtil.inflate(inflater, R.layout.view_us_stock_list, null, false);
  }

  public static ViewUsStockListBinding bind(@NonNull View view) {
    // Returns the binding of the view's own layout; the cast fails if that layout is a different
    // one.
    return (ViewUsStockListBinding) DataBindingUtil.bind(view);
  }
}
