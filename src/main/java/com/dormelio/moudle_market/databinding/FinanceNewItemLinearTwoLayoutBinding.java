/*
 * Gives typed access to the finance_new_item_linear_two_layout resource. Both inflate methods pass
 * the resource to DataBindingUtil, which builds the concrete binding, and bind attaches a binding
 * to a view tree that was already inflated from it.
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

public abstract class FinanceNewItemLinearTwoLayoutBinding extends ViewDataBinding {
  /**
   * The concrete subclass always passes 0, because it watches no observable fields.
   */
  protected FinanceNewItemLinearTwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FinanceNewItemLinearTwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the binding's root view is
    // not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.finance_new_item_linear_two_layout, root, attachToRoot);
  }

  @NonNull
  public static FinanceNewItemLinearTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.finance_new_item_linear_two_layout, null, false);
  }

  public static FinanceNewItemLinearTwoLayoutBinding bind(@NonNull View view) {
    return (FinanceNewItemLinearTwoLayoutBinding) DataBindingUtil.bind(view);
  }
}
