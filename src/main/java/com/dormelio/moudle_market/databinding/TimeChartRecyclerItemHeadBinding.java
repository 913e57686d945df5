/*
 * Gives typed access to time_chart_recycler_item_head, which has no view fields and no variables.
 * Static helpers inflate the layout through DataBindingUtil, into a parent or detached, or bind an
 * already inflated view.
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

public abstract class TimeChartRecyclerItemHeadBinding extends ViewDataBinding {
  protected TimeChartRecyclerItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the component, root and observed-field count to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TimeChartRecyclerItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.time_chart_recycler_item_head, root, attachToRoot);
  }

  @NonNull
  public static TimeChartRecyclerItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the caller adds the returned root to a tree
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.time_chart_recycler_item_head, null, false);
  }

  public static TimeChartRecyclerItemHeadBinding bind(@NonNull View view) {
    // Throws on the cast when the view's binding is of another layout type.
    return (TimeChartRecyclerItemHeadBinding) DataBindingUtil.bind(view);
  }
}
