/*
 * Typed access to the recycler_plate_item_layout layout, exposing two LinearLayouts, a RadioGroup
 * and a RecyclerView as final fields. The static methods obtain the binding through
 * DataBindingUtil. The concrete subclass passes the four mapped views to the constructor in this
 * fixed order.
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

public abstract class RecyclerPlateItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout themeLayout;

  @NonNull
  public final android.widget.LinearLayout industryLayout;

  @NonNull
  public final android.widget.RadioGroup sortGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView plateList;

  /**
   * The parameter order themeLayout, industryLayout, sortGroup, plateList must match the slots 1
   * to 4 that the subclass casts.
   */
  protected RecyclerPlateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout themeLayout, android.widget.LinearLayout industryLayout, android.widget.RadioGroup sortGroup, androidx.recyclerview.widget.RecyclerView plateList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeLayout = themeLayout;
    this.industryLayout = industryLayout;
    this.sortGroup = sortGroup;
    this.plateList = plateList;
  }

  @NonNull
  public static RecyclerPlateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_plate_item_layout, root, attachToRoot);
  }

  @NonNull
  public static RecyclerPlateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters until it is attached.
    return DataBindingUtil.inflate(inflater, R.layout.recycler_plate_item_layout, null, false);
  }

  public static RecyclerPlateItemLayoutBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout.
    return (RecyclerPlateItemLayoutBinding) DataBindingUtil.bind(view);
  }
}
