/*
 * Typed access to the dia_log_stock_opt layout, which exposes no child views and declares no
 * variables, so callers use it only for its root view. inflate obtains the concrete binding
 * through DataBindingUtil: the one-argument form has no parent and does not attach. bind wraps a
 * view that is already inflated.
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

public abstract class DiaLogStockOptBinding extends ViewDataBinding {
  protected DiaLogStockOptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DiaLogStockOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dia_log_stock_opt, root, attachToRoot);
  }

  @NonNull
  public static DiaLogStockOptBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dia_log_stock_opt, null, false);
  }

  public static DiaLogStockOptBinding bind(@NonNull View view) {
    return (DiaLogStockOptBinding) DataBindingUtil.bind(view);
  }
}
