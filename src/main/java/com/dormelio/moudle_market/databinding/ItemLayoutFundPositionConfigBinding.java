/*
 * Declares the binding type for item_layout_fund_position_config, which has no named views or
 * variables. Callers obtain it only from the static methods, which inflate the layout or fetch the
 * binding of an already inflated view through DataBindingUtil.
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

public abstract class ItemLayoutFundPositionConfigBinding extends ViewDataBinding {
  protected ItemLayoutFundPositionConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLayoutFundPositionConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_fund_position_config, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutFundPositionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root whose XML layout parameters
    // are not applied, so the caller must add it to a parent.
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_fund_position_config, null, false);
  }

  public static ItemLayoutFundPositionConfigBinding bind(@NonNull View view) {
    // Casts the binding found for the view; this fails if the view came from another layout.
    return (ItemLayoutFundPositionConfigBinding) DataBindingUtil.bind(view);
  }
}
