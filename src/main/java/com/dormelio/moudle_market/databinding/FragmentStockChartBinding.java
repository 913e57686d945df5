/*
 * Declares the binding for fragment_stock_chart. It has no variables and only exposes the
 * chartTabGroup RadioGroup and the chartFrame FrameLayout, which calling code works with directly.
 * The inflate and bind methods obtain the concrete class through DataBindingUtil.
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

public abstract class FragmentStockChartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup chartTabGroup;

  @NonNull
  public final android.widget.FrameLayout chartFrame;

  /**
   * Stores the two views taken from the inflated layout; the base class gets the local field
   * count.
   */
  protected FragmentStockChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup chartTabGroup, android.widget.FrameLayout chartFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartTabGroup = chartTabGroup;
    this.chartFrame = chartFrame;
  }

  @NonNull
  public static FragmentStockChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stock_chart, root, attachToRoot);
  }

  @NonNull
  public static FragmentStockChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and detached, so the caller adds the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stock_chart, null, false);
  }

  public static FragmentStockChartBinding bind(@NonNull View view) {
    // The view must come from fragment_stock_chart for this cast to hold.
    return (FragmentStockChartBinding) DataBindingUtil.bind(view);
  }
}
