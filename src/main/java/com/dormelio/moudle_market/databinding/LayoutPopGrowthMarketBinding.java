/*
 * Holds typed references to the growth-market pop-up's views and a bindable StockDetailViewModel.
 * DataBindingUtil inflates or binds the layout and builds the concrete subclass, which passes
 * thirteen views to the protected constructor. Each view is stored once in a final field. The
 * model is written only through the abstract setViewModel and read back through getViewModel.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.ui.view.GrowthTimesChartView;
import com.dormelio.moudle_market.viewmodel.StockDetailViewModel;

/**
 * Growth-market pop-up: first bid and ask, volume, turnover and the minute chart.
 */
public abstract class LayoutPopGrowthMarketBinding extends ViewDataBinding {
  @NonNull
  public final TextView fixedBuy1;

  @NonNull
  public final TextView fixedBuy1Rate;

  @NonNull
  public final TextView fixedBuy1Volume;

  @NonNull
  public final TextView fixedSell1;

  @NonNull
  public final TextView fixedSell1Rate;

  @NonNull
  public final TextView fixedSell1Volume;

  @NonNull
  public final TextView fixedTurnoverTv;

  @NonNull
  public final TextView fixedTurnoverText;

  @NonNull
  public final TextView fixedVolumeTv;

  @NonNull
  public final TextView fixedVolumeText;

  @NonNull
  public final GrowthTimesChartView growChartImpl;

  @NonNull
  public final View growthClickView;

  @NonNull
  public final View lineView;

  /**
   * Unlike the other bindings in these files, the field is named viewModel rather than mViewModel.
   * It stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected StockDetailViewModel viewModel;

  /**
   * The thirteen view arguments must keep the order in which the subclass supplies them. Ten of
   * them are TextViews, so a swap would still compile but would show values in the wrong place.
   */
  protected LayoutPopGrowthMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fixedBuy1, TextView fixedBuy1Rate, TextView fixedBuy1Volume, TextView fixedSell1, TextView fixedSell1Rate, TextView fixedSell1Volume, TextView fixedTurnoverTv, TextView fixedTurnoverText, TextView fixedVolumeTv, TextView fixedVolumeText, GrowthTimesChartView growChartImpl, View growthClickView, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixedBuy1 = fixedBuy1;
    this.fixedBuy1Rate = fixedBuy1Rate;
    this.fixedBuy1Volume = fixedBuy1Volume;
    this.fixedSell1 = fixedSell1;
    this.fixedSell1Rate = fixedSell1Rate;
    this.fixedSell1Volume = fixedSell1Volume;
    this.fixedTurnoverTv = fixedTurnoverTv;
    this.fixedTurnoverText = fixedTurnoverText;
    this.fixedVolumeTv = fixedVolumeTv;
    this.fixedVolumeText = fixedVolumeText;
    this.growChartImpl = growChartImpl;
    this.growthClickView = growthClickView;
    this.lineView = lineView;
  }

  public abstract void setViewModel(@Nullable StockDetailViewModel viewModel);

  /**
   * Returns null before any model is set, or after null is set.
   */
  @Nullable
  public StockDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutPopGrowthMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_pop_growth_market, root, attachToRoot);
  }

  @NonNull
  public static LayoutPopGrowthMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the result.
    return DataBindingUtil.inflate(inflater, R.layout.layout_pop_growth_market, null, false);
  }

  public static LayoutPopGrowthMarketBinding bind(@NonNull View view) {
    return (LayoutPopGrowthMarketBinding) DataBindingUtil.bind(view);
  }
}
