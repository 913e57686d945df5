/*
 * Declares the binding for the report list count layout. That layout has no variables and no named
 * views, so the class only offers static factories that inflate it, with or without a parent, or
 * bind an already inflated view through DataBindingUtil.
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

public abstract class SearchTotalReportListCountBinding extends ViewDataBinding {
  protected SearchTotalReportListCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchTotalReportListCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.search_total_report_list_count, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalReportListCountBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_report_list_count, null, false);
  }

  public static SearchTotalReportListCountBinding bind(@NonNull View view) {
    return (SearchTotalReportListCountBinding) DataBindingUtil.bind(view);
  }
}
