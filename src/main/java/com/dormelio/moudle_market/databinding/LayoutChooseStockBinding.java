/*
 * Wraps the layout_choose_stock layout, which exposes no view fields or variables, so callers
 * reach only the root through the base class. The inflate overloads and bind obtain it through
 * DataBindingUtil.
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

public abstract class LayoutChooseStockBinding extends ViewDataBinding {
  /**
   * Takes only what the base class needs; there are no views to assign.
   */
  protected LayoutChooseStockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot has effect only when root is non-null.
   */
  @NonNull
  public static LayoutChooseStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_choose_stock, root, attachToRoot);
  }

  /**
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static LayoutChooseStockBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_choose_stock, null, false);
  }

  /**
   * The cast throws ClassCastException for a binding of any other type.
   */
  public static LayoutChooseStockBinding bind(@NonNull View view) {
    return (LayoutChooseStockBinding) DataBindingUtil.bind(view);
  }
}
