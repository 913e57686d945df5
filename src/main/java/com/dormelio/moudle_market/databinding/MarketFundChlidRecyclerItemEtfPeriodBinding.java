package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class MarketFundChlidRecyclerItemEtfPeriodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout redeemContainer;

  @NonNull
  public final android.widget.LinearLayout congestionContainer;

  @NonNull
  public final com.github.mikephil.charting.charts.CombinedChart congestionChart;

  @NonNull
  public final android.view.View run;

  @NonNull
  public final com.github.mikephil.charting.charts.CombinedChart redeemChart;

  @NonNull
  public final com.dormelio.lib_common.view.DoubleDragSeekBar redeemSeekBar;

  @NonNull
  public final com.dormelio.lib_common.view.DoubleDragSeekBar congestionSeekBar;

  protected MarketFundChlidRecyclerItemEtfPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout redeemContainer, android.widget.LinearLayout congestionContainer, com.github.mikephil.charting.charts.CombinedChart congestionChart, android.view.View run, com.github.mikephil.charting.charts.CombinedChart redeemChart, com.dormelio.lib_common.view.DoubleDragSeekBar redeemSeekBar, com.dormelio.lib_common.view.DoubleDragSeekBar congestionSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redeemContainer = redeemContainer;
    this.congestionContainer = congestionContainer;
    this.congestionChart = congestionChart;
    this.run = run;
    this.redeemChart = redeemChart;
    this.redeemSeekBar = redeemSeekBar;
    this.congestionSeekBar = congestionSeekBar;
  }

  @NonNull
  public static MarketFundChlidRecyclerItemEtfPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.market_fund_chlid_recycler_item_etf_period, root, attachToRoot);
  }

  @NonNull
  public static MarketFundChlidRecyclerItemEtfPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.market_fund_chlid_recycler_item_etf_period, null, false);
  }

  public static MarketFundChlidRecyclerItemEtfPeriodBinding bind(@NonNull View view) {
    return (MarketFundChlidRecyclerItemEtfPeriodBinding) DataBindingUtil.bind(view);
  }
}
