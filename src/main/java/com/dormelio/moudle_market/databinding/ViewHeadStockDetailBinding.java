/*
 * Gives typed access to view_head_stock_detail, with no view fields and no variables. Its static
 * helpers inflate the layout through DataBindingUtil, into a parent or detached, or bind a view
 * that has already been inflated.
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

public abstract class ViewHeadStockDetailBinding extends ViewDataBinding {
  protected ViewHeadStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the component, root and observed-field count straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHeadStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_head_stock_detail, root, attachToRoot);
  }

  @NonNull
  public static ViewHeadStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root because no parent is given and attachToRoot is false.
    return DataBindingUtil.inflate(inflater, R.layout.view_head_stock_detail, null, false);
  }

  public static ViewHeadStockDetailBinding bind(@NonNull View view) {
    // The cast fails if the view was inflated from a different binding layout.
    return (ViewHeadStockDetailBinding) DataBindingUtil.bind(view);
  }
}
