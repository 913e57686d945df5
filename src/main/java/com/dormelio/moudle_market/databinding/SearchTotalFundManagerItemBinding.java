/*
 * Abstract binding for the fund manager row: it exposes no views or variables, only the inflate
 * and bind entry points for R.layout.search_total_fund_manager_item via DataBindingUtil. The
 * concrete subclass receives the item through setVariable and fills the two text views.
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

public abstract class SearchTotalFundManagerItemBinding extends ViewDataBinding {
  protected SearchTotalFundManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchTotalFundManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.search_total_fund_manager_item, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalFundManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_fund_manager_item, null, false);
  }

  public static SearchTotalFundManagerItemBinding bind(@NonNull View view) {
    // The view must be from this layout, or the cast fails.
    return (SearchTotalFundManagerItemBinding) DataBindingUtil.bind(view);
  }
}
