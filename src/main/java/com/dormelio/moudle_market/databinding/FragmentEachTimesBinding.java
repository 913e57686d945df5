/*
 * Binding type for the fragment_each_times layout. It exposes the layout's single chart view and
 * factories that inflate or bind the layout through DataBindingUtil, and it has no bindable
 * variables.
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

public abstract class FragmentEachTimesBinding extends ViewDataBinding {
  @NonNull
  public final com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart chart;

  /**
   * Takes the chart that FragmentEachTimesBindingImpl locates and keeps it in the final field.
   */
  protected FragmentEachTimesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  @NonNull
  public static FragmentEachTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_each_times, root, attachToRoot);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root itself.
   */
  @NonNull
  public static FragmentEachTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_each_times, null, false);
  }

  /**
   * Binds to an existing fragment_each_times root instead of inflating a new one.
   */
  public static FragmentEachTimesBinding bind(@NonNull View view) {
    return (FragmentEachTimesBinding) DataBindingUtil.bind(view);
  }
}
