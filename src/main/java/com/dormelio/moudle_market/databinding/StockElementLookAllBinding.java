/*
 * Typed handle for the stock_element_look_all layout, which exposes no views by id and no
 * variables; callers use it only to inflate that layout or wrap an existing view through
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

public abstract class StockElementLookAllBinding extends ViewDataBinding {
  protected StockElementLookAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StockElementLookAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.stock_element_look_all, root, attachToRoot);
  }

  @NonNull
  public static StockElementLookAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root that the caller must add to a parent.
    return DataBindingUtil.inflate(inflater, R.layout.stock_element_look_all, null, false);
  }

  public static StockElementLookAllBinding bind(@NonNull View view) {
    return (StockElementLookAllBinding) DataBindingUtil.bind(view);
  }
}
