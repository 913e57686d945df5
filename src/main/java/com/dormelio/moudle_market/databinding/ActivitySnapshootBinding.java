/*
 * Types the activity_snapshoot layout: it exposes a K-line chart and a minute chart from the
 * layout and holds one SnapShootViewModel variable. A subclass passes the two chart views into the
 * constructor and implements setViewModel, which is expected to store the model and schedule a
 * rebind. getViewModel only reads back the stored reference. The static methods inflate or bind
 * the layout through DataBindingUtil.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class ActivitySnapshootBinding extends ViewDataBinding {
  /**
   * Receives the view from slot 1 of the mapped bindings array.
   */
  @NonNull
  public final com.dormelio.moudle_market.ui.view.chart.DormeLioKChart kChart;

  /**
   * Receives the view from slot 2 of the mapped bindings array.
   */
  @NonNull
  public final com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart minuteChart;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.SnapShootViewModel mViewModel;

  protected ActivitySnapshootBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.moudle_market.ui.view.chart.DormeLioKChart kChart, com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart minuteChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kChart = kChart;
    this.minuteChart = minuteChart;
  }

  /**
   * An implementation must store viewModel in mViewModel, or getViewModel returns a stale value.
   */
  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.SnapShootViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.SnapShootViewModel getViewModel() {
    // Returns null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySnapshootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params.
    return DataBindingUtil.inflate(inflater, R.layout.activity_snapshoot, root, attachToRoot);
  }

  @NonNull
  public static ActivitySnapshootBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created detached and gets no parent layout params.
    return DataBindingUtil.inflate(inflater, R.layout.activity_snapshoot, null, false);
  }

  public static ActivitySnapshootBinding bind(@NonNull View view) {
    // The cast holds only for the root view of activity_snapshoot.
    return (ActivitySnapshootBinding) DataBindingUtil.bind(view);
  }
}
