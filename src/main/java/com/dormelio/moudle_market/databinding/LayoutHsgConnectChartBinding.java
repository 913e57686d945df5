/*
 * Declares the binding type for the layout_hsg_connect_chart layout, holding final references to
 * an MPAndroidChart CombinedChart and four plain Views that the layout marks with ids. The
 * subclass constructor passes in the views it found, and these fields are set once there. The
 * static inflate and bind methods hand back instances through DataBindingUtil, which builds the
 * subclass for this layout.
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

public abstract class LayoutHsgConnectChartBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.CombinedChart combinedChart;

  @NonNull
  public final android.view.View northView;

  @NonNull
  public final android.view.View southView;

  @NonNull
  public final android.view.View dayView;

  @NonNull
  public final android.view.View historyView;

  /**
   * The view arguments arrive in the order the subclass reads them from its mapped array, slots 1
   * to 5; swapping two here would put a view in the wrong field.
   */
  protected LayoutHsgConnectChartBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.mikephil.charting.charts.CombinedChart combinedChart, android.view.View northView, android.view.View southView, android.view.View dayView, android.view.View historyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinedChart = combinedChart;
    this.northView = northView;
    this.southView = southView;
    this.dayView = dayView;
    this.historyView = historyView;
  }

  @NonNull
  public static LayoutHsgConnectChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_hsg_connect_chart, root, attachToRoot);
  }

  @NonNull
  public static LayoutHsgConnectChartBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_hsg_connect_chart, null, false);
  }

  public static LayoutHsgConnectChartBinding bind(@NonNull View view) {
    return (LayoutHsgConnectChartBinding) DataBindingUtil.bind(view);
  }
}
