/*
 * Gives typed access to the four views of the week report layout: a RelativeLayout container, two
 * text views and a delete image. The layout has no data variables. Instances come from the static
 * inflate and bind methods, which go through DataBindingUtil and end in the protected constructor
 * that stores each view once.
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

public abstract class LayoutWeekRelativeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlWeekReport;

  @NonNull
  public final android.widget.TextView tvWeekContent;

  @NonNull
  public final android.widget.ImageView ivDeleteWeek;

  @NonNull
  public final android.widget.TextView tvWeekReport;

  /**
   * The views are stored in the order given. The subclass passes them from slots 1 to 4 of its
   * lookup array.
   */
  protected LayoutWeekRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlWeekReport, android.widget.TextView tvWeekContent, android.widget.ImageView ivDeleteWeek, android.widget.TextView tvWeekReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlWeekReport = rlWeekReport;
    this.tvWeekContent = tvWeekContent;
    this.ivDeleteWeek = ivDeleteWeek;
    this.tvWeekReport = tvWeekReport;
  }

  @NonNull
  public static LayoutWeekRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_week_relative, root, attachToRoot);
  }

  @NonNull
  public static LayoutWeekRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the view is not
    // attached.
    return DataBindingUtil.inflate(inflater, R.layout.layout_week_relative, null, false);
  }

  public static LayoutWeekRelativeBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from layout_week_relative.
    return (LayoutWeekRelativeBinding) DataBindingUtil.bind(view);
  }
}
