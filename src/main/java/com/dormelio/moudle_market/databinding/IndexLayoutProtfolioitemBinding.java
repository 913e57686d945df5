/*
 * Declares the binding type for R.layout.index_layout_protfolioitem, which exposes no views or
 * variables. Its static inflate and bind factories delegate to DataBindingUtil for the concrete
 * subclass registered under that layout id.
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

public abstract class IndexLayoutProtfolioitemBinding extends ViewDataBinding {
  protected IndexLayoutProtfolioitemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IndexLayoutProtfolioitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.index_layout_protfolioitem, root, attachToRoot);
  }

  @NonNull
  public static IndexLayoutProtfolioitemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.index_layout_protfolioitem, null, false);
  }

  /**
   * The cast succeeds only for the root of this layout; a view from another binding layout
   * produces a different class.
   */
  public static IndexLayoutProtfolioitemBinding bind(@NonNull View view) {
    return (IndexLayoutProtfolioitemBinding) DataBindingUtil.bind(view);
  }
}
