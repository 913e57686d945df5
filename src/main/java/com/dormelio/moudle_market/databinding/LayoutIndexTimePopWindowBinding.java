/*
 * Gives typed access to the views of the index time pop-up layout: a tab strip, a warning row with
 * its text and time, a collapse icon and a frame container. The static inflate and bind methods
 * pass this layout's resource id to DataBindingUtil, which builds the concrete subclass. That
 * subclass hands the located views to the protected constructor, which stores them in final fields
 * that callers use directly.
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

public abstract class LayoutIndexTimePopWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llIndexTimes;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabIndexTimes;

  @NonNull
  public final android.widget.LinearLayout llThemeWarn;

  @NonNull
  public final android.widget.TextView tvThemeWarn;

  @NonNull
  public final android.widget.TextView tvThemeWarnTime;

  @NonNull
  public final android.widget.ImageView ivCollapse;

  @NonNull
  public final android.widget.FrameLayout vpTimesIndex;

  /**
   * The view arguments arrive in the order the subclass reads them from its bindings array, slots
   * 1 to 7. Reordering either side would put a view in the wrong field or fail a cast.
   */
  protected LayoutIndexTimePopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llIndexTimes, com.google.android.material.tabs.TabLayout tabIndexTimes, android.widget.LinearLayout llThemeWarn, android.widget.TextView tvThemeWarn, android.widget.TextView tvThemeWarnTime, android.widget.ImageView ivCollapse, android.widget.FrameLayout vpTimesIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndexTimes = llIndexTimes;
    this.tabIndexTimes = tabIndexTimes;
    this.llThemeWarn = llThemeWarn;
    this.tvThemeWarn = tvThemeWarn;
    this.tvThemeWarnTime = tvThemeWarnTime;
    this.ivCollapse = ivCollapse;
    this.vpTimesIndex = vpTimesIndex;
  }

  @NonNull
  public static LayoutIndexTimePopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_index_time_pop_window, root, attachToRoot);
  }

  @NonNull
  public static LayoutIndexTimePopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached view tree, which the caller must add
    // to a window or container itself.
    return DataBindingUtil.inflate(inflater, R.layout.layout_index_time_pop_window, null, false);
  }

  public static LayoutIndexTimePopWindowBinding bind(@NonNull View view) {
    return (LayoutIndexTimePopWindowBinding) DataBindingUtil.bind(view);
  }
}
