/*
 * Abstract binding for recycler_hs_item_fund_layout with no bindable variables. It exposes a
 * two-button RadioGroup, a divider, an MPAndroidChart CombinedChart, an update-time label and the
 * nested binding of an included layout. Callers obtain it through the static inflate or bind
 * methods and then fill these views directly, since no binding expression writes to them.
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

public abstract class RecyclerHsItemFundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup fundRadioGroup;

  @NonNull
  public final android.widget.RadioButton firstRadio;

  @NonNull
  public final android.widget.RadioButton secondRadio;

  /**
   * Child binding of the included hs_fund_chlid_recycler_item_tong_values layout; the concrete
   * class forwards invalidation and rebinding of the parent to it.
   */
  @NonNull
  public final HsFundChlidRecyclerItemTongValuesBinding fundSummary;

  @NonNull
  public final android.view.View fundDivider;

  @NonNull
  public final com.github.mikephil.charting.charts.CombinedChart fundChart;

  @NonNull
  public final android.widget.TextView updateTimeText;

  /**
   * The subclass passes the child binding from slot 1 and the views from slots 2 to 7, in this
   * argument order.
   */
  protected RecyclerHsItemFundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioGroup fundRadioGroup, android.widget.RadioButton firstRadio, android.widget.RadioButton secondRadio, HsFundChlidRecyclerItemTongValuesBinding fundSummary, android.view.View fundDivider, com.github.mikephil.charting.charts.CombinedChart fundChart, android.widget.TextView updateTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundRadioGroup = fundRadioGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.fundSummary = fundSummary;
    this.fundDivider = fundDivider;
    this.fundChart = fundChart;
    this.updateTimeText = updateTimeText;
  }

  @NonNull
  public static RecyclerHsItemFundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_fund_layout, root, attachToRoot);
  }

  @NonNull
  public static RecyclerHsItemFundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_fund_layout, null, false);
  }

  /**
   * The cast assumes the view comes from recycler_hs_item_fund_layout.
   */
  public static RecyclerHsItemFundLayoutBinding bind(@NonNull View view) {
    return (RecyclerHsItemFundLayoutBinding) DataBindingUtil.bind(view);
  }
}
