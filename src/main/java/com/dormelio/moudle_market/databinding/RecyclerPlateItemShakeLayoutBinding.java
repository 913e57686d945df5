/*
 * Typed access to the recycler_plate_item_shake_layout layout, exposing its BigDishChartView as
 * the final chartView field. inflate and bind go through DataBindingUtil, which constructs the
 * concrete subclass, and that subclass passes in the mapped chart view.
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

public abstract class RecyclerPlateItemShakeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.dormelio.moudle_market.ui.view.chart.BigDishChartView chartView;

  /**
   * chartView is assigned once here, from slot 1 of the views the subclass maps.
   */
  protected RecyclerPlateItemShakeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.moudle_market.ui.view.chart.BigDishChartView chartView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
  }

  @NonNull
  public static RecyclerPlateItemShakeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only provides layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.recycler_plate_item_shake_layout, root, attachToRoot);
  }

  @NonNull
  public static RecyclerPlateItemShakeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_plate_item_shake_layout, null, false);
  }

  public static RecyclerPlateItemShakeLayoutBinding bind(@NonNull View view) {
    return (RecyclerPlateItemShakeLayoutBinding) DataBindingUtil.bind(view);
  }
}
