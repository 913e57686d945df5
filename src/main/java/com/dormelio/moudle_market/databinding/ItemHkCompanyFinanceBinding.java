/*
 * Typed handle for the item_hk_company_finance layout, which has no id'd views and no variables.
 * It only offers inflate and bind.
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

public abstract class ItemHkCompanyFinanceBinding extends ViewDataBinding {
  protected ItemHkCompanyFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHkCompanyFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_hk_company_finance, root, attachToRoot);
  }

  @NonNull
  public static ItemHkCompanyFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built detached, with no parent supplying layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_hk_company_finance, null, false);
  }

  public static ItemHkCompanyFinanceBinding bind(@NonNull View view) {
    return (ItemHkCompanyFinanceBinding) DataBindingUtil.bind(view);
  }
}
