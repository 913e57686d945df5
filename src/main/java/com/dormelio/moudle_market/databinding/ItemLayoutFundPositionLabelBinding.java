/*
 * Declares the binding type for item_layout_fund_position_label, which has no named views or
 * variables. Static methods inflate the layout, optionally attaching it to a parent, or return the
 * binding of a view that is already inflated, through DataBindingUtil.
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

public abstract class ItemLayoutFundPositionLabelBinding extends ViewDataBinding {
  protected ItemLayoutFundPositionLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLayoutFundPositionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_fund_position_label, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutFundPositionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false gives a detached view whose root XML layout parameters
    // are not applied; the caller attaches it.
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_fund_position_label, null, false);
  }

  public static ItemLayoutFundPositionLabelBinding bind(@NonNull View view) {
    // The cast fails for a view from another layout.
    return (ItemLayoutFundPositionLabelBinding) DataBindingUtil.bind(view);
  }
}
