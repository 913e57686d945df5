/*
 * Typed entry points for the fragment_stock_f_ten layout. Both inflate overloads and bind hand the
 * work to DataBindingUtil, which builds the layout's generated implementation and returns it as
 * this abstract type. The type exposes no views or variables of its own.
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

public abstract class FragmentStockFTenBinding extends ViewDataBinding {
  protected FragmentStockFTenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStockFTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stock_f_ten, root, attachToRoot);
  }

  @NonNull
  public static FragmentStockFTenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root's layout params unresolved against any
    // container, so the caller must add the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stock_f_ten, null, false);
  }

  public static FragmentStockFTenBinding bind(@NonNull View view) {
    return (FragmentStockFTenBinding) DataBindingUtil.bind(view);
  }
}
