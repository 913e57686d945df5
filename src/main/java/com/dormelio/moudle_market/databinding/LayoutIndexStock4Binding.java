/*
 * Declares the binding type for layout_index_stock_4, which has no id-marked views and no
 * variables. Callers obtain instances through the inflate overloads or bind, all of which go
 * through DataBindingUtil with the layout's resource id.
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

public abstract class LayoutIndexStock4Binding extends ViewDataBinding {
  protected LayoutIndexStock4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutIndexStock4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_index_stock_4, root, attachToRoot);
  }

  @NonNull
  public static LayoutIndexStock4Binding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_index_stock_4, null, false);
  }

  public static LayoutIndexStock4Binding bind(@NonNull View view) {
    // Casts DataBindingUtil's result to this type, so the view given should be the root of this
    // layout.
    return (LayoutIndexStock4Binding) DataBindingUtil.bind(view);
  }
}
