/*
 * Wraps the kline chart error layout, which exposes no child views or variables to code, so
 * callers reach it through the binding's root. inflate and bind both pass this layout's resource
 * id to DataBindingUtil.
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

public abstract class LayoutKlineChartErrorBinding extends ViewDataBinding {
  protected LayoutKlineChartErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutKlineChartErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_kline_chart_error, root, attachToRoot);
  }

  @NonNull
  public static LayoutKlineChartErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_kline_chart_error, null, false);
  }

  public static LayoutKlineChartErrorBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of this layout. Binding the root of another layout
    // yields a different class, and the cast throws.
    return (LayoutKlineChartErrorBinding) DataBindingUtil.bind(view);
  }
}
