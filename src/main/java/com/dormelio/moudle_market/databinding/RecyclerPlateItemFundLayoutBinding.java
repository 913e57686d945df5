/*
 * Typed access to the recycler_plate_item_fund_layout layout, exposing its AutoScrollViewPager as
 * a field. The static methods create or look up the binding through DataBindingUtil, and the
 * concrete subclass passes the mapped pager to the constructor here.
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

public abstract class RecyclerPlateItemFundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.dormelio.common.ui.view.AutoScrollViewPager viewPager;

  /**
   * The pager is assigned once and the field is final, so callers can hold it for the binding's
   * lifetime.
   */
  protected RecyclerPlateItemFundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.common.ui.view.AutoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static RecyclerPlateItemFundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_plate_item_fund_layout, root, attachToRoot);
  }

  @NonNull
  public static RecyclerPlateItemFundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no layout parameters are taken from a container.
    return DataBindingUtil.inflate(inflater, R.layout.recycler_plate_item_fund_layout, null, false);
  }

  public static RecyclerPlateItemFundLayoutBinding bind(@NonNull View view) {
    return (RecyclerPlateItemFundLayoutBinding) DataBindingUtil.bind(view);
  }
}
