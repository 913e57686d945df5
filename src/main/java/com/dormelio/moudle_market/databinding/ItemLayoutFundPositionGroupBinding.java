/*
 * Declares the binding type for item_layout_fund_position_group, with no named views or variables.
 * Its static methods inflate the layout, into a given parent or detached, or return the binding
 * already attached to a view, using DataBindingUtil.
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

public abstract class ItemLayoutFundPositionGroupBinding extends ViewDataBinding {
  protected ItemLayoutFundPositionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLayoutFundPositionGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_fund_position_group, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutFundPositionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and attachToRoot false leave the returned root unattached, with its XML layout
    // parameters not applied; the caller adds it to a parent.
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_fund_position_group, null, false);
  }

  public static ItemLayoutFundPositionGroupBinding bind(@NonNull View view) {
    // The cast fails if the view was inflated from a different layout.
    return (ItemLayoutFundPositionGroupBinding) DataBindingUtil.bind(view);
  }
}
