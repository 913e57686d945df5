/*
 * Abstract binding type for the search_total_fund_title layout, declaring no views or variables of
 * its own. Callers obtain instances only through the static inflate and bind methods, which pass
 * this layout resource to DataBindingUtil so that it builds the concrete subclass.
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

public abstract class SearchTotalFundTitleBinding extends ViewDataBinding {
  protected SearchTotalFundTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchTotalFundTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return DataBindingUtil.inflate(inflater, R.layout.search_total_fund_title, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalFundTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_fund_title, null, false);
  }

  public static SearchTotalFundTitleBinding bind(@NonNull View view) {
    return (SearchTotalFundTitleBinding) DataBindingUtil.bind(view);
  }
}
