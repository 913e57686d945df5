/*
 * Typed entry points for the fragment_stock_hk_detail_ten layout. The inflate overloads and bind
 * all delegate to DataBindingUtil, which creates the layout's generated subclass and returns it as
 * this abstract type. The type adds no view fields or variables beyond the ViewDataBinding base.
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

public abstract class FragmentStockHkDetailTenBinding extends ViewDataBinding {
  protected FragmentStockHkDetailTenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStockHkDetailTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stock_hk_detail_ten, root, attachToRoot);
  }

  @NonNull
  public static FragmentStockHkDetailTenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root view is returned detached and the caller
    // is responsible for attaching it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stock_hk_detail_ten, null, false);
  }

  public static FragmentStockHkDetailTenBinding bind(@NonNull View view) {
    return (FragmentStockHkDetailTenBinding) DataBindingUtil.bind(view);
  }
}
