/*
 * Declares the binding type for R.layout.header_hk_company_finance; it names no views and no
 * variables, so the binding offers only the root. Both inflate overloads and bind return the
 * concrete subclass that DataBindingUtil maps to that layout id.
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

public abstract class HeaderHkCompanyFinanceBinding extends ViewDataBinding {
  protected HeaderHkCompanyFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderHkCompanyFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.header_hk_company_finance, root, attachToRoot);
  }

  @NonNull
  public static HeaderHkCompanyFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes unresolved, so LayoutParams
    // must be set when the view is added.
    return DataBindingUtil.inflate(inflater, R.layout.header_hk_company_finance, null, false);
  }

  public static HeaderHkCompanyFinanceBinding bind(@NonNull View view) {
    return (HeaderHkCompanyFinanceBinding) DataBindingUtil.bind(view);
  }
}
