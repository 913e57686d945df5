/*
 * Typed handle for the search_total_report_hot layout, exposing nine TextViews, hotReport1 to
 * hotReport9, as final public fields, with no variables. The concrete subclass maps them to slots
 * 1 to 9 and passes them to the constructor in that order. Callers can then set each view directly
 * without lookups. The static methods build or look up the binding through DataBindingUtil.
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

public abstract class SearchTotalReportHotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hotReport1;

  @NonNull
  public final android.widget.TextView hotReport2;

  @NonNull
  public final android.widget.TextView hotReport3;

  @NonNull
  public final android.widget.TextView hotReport4;

  @NonNull
  public final android.widget.TextView hotReport5;

  @NonNull
  public final android.widget.TextView hotReport6;

  @NonNull
  public final android.widget.TextView hotReport7;

  @NonNull
  public final android.widget.TextView hotReport8;

  @NonNull
  public final android.widget.TextView hotReport9;

  /**
   * Arguments are positional: the nth TextView parameter becomes hotReportn. Swapping two
   * arguments would swap which field points at which view.
   */
  protected SearchTotalReportHotBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView hotReport1, android.widget.TextView hotReport2, android.widget.TextView hotReport3, android.widget.TextView hotReport4, android.widget.TextView hotReport5, android.widget.TextView hotReport6, android.widget.TextView hotReport7, android.widget.TextView hotReport8, android.widget.TextView hotReport9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotReport1 = hotReport1;
    this.hotReport2 = hotReport2;
    this.hotReport3 = hotReport3;
    this.hotReport4 = hotReport4;
    this.hotReport5 = hotReport5;
    this.hotReport6 = hotReport6;
    this.hotReport7 = hotReport7;
    this.hotReport8 = hotReport8;
    this.hotReport9 = hotReport9;
  }

  @NonNull
  public static SearchTotalReportHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the concrete subclass that DataBindingUtil picks for this layout id.
    return DataBindingUtil.inflate(inflater, R.layout.search_total_report_hot, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalReportHotBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_report_hot, null, false);
  }

  public static SearchTotalReportHotBinding bind(@NonNull View view) {
    // The cast assumes the view came from this layout.
    return (SearchTotalReportHotBinding) DataBindingUtil.bind(view);
  }
}
