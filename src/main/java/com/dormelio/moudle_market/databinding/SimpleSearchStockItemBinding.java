/*
 * Typed entry points for simple_search_stock_item plus one bindable variable, viewModel. Because
 * viewModel is typed Object, any value is accepted. getViewModel returns mViewModel directly. The
 * setter is abstract so the concrete class can also mark the variable dirty and request a rebind,
 * which a plain field write would not do.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class SimpleSearchStockItemBinding extends ViewDataBinding {
  /**
   * The value is written only through setViewModel; reading it never triggers a pass.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  protected SimpleSearchStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers go through this setter rather than the field, so that property listeners are told of
   * the change.
   */
  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SimpleSearchStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view joins root.
    return DataBindingUtil.inflate(inflater, R.layout.simple_search_stock_item, root, attachToRoot);
  }

  @NonNull
  public static SimpleSearchStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.simple_search_stock_item, null, false);
  }

  public static SimpleSearchStockItemBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from simple_search_stock_item.
    return (SimpleSearchStockItemBinding) DataBindingUtil.bind(view);
  }
}
