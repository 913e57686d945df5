/*
 * Typed entry points for the simple_search_private_product_item layout, which has no exposed child
 * views and no bindable variables. Both inflate overloads and bind go through DataBindingUtil and
 * cast the result to this type, and the constructor only forwards to ViewDataBinding.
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

public abstract class SimpleSearchPrivateProductItemBinding extends ViewDataBinding {
  protected SimpleSearchPrivateProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SimpleSearchPrivateProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.simple_search_private_product_item, root, attachToRoot);
  }

  @NonNull
  public static SimpleSearchPrivateProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller places the returned root view in a hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.simple_search_private_product_item, null, false);
  }

  public static SimpleSearchPrivateProductItemBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from simple_search_private_product_item.
    return (SimpleSearchPrivateProductItemBinding) DataBindingUtil.bind(view);
  }
}
