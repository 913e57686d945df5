/*
 * Exposes the fragment_chart_minute layout as thirteen typed final view fields: a minute chart, a
 * transaction-detail list, a toggle button and icon, a radio group, and several text and layout
 * views. It carries two variables, a MinuteViewModel and a StockListDetailViewModel. Each has an
 * abstract setter that the subclass implements and a getter returning the last value set, or null.
 * Once the binding is created through inflate or bind, the subclass combines data from both models
 * to fill the chart and chartViewWrap.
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

public abstract class FragmentChartMinuteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView chartToggleIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTransactionDetails;

  @NonNull
  public final android.widget.FrameLayout chartToggleBtn;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout chartStock3;

  @NonNull
  public final android.view.View rxGsllandScreen;

  @NonNull
  public final android.widget.TextView tvMinuteInfo;

  /**
   * The subclass feeds this chart the minute list from the MinuteViewModel.
   */
  @NonNull
  public final com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart chart;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout scrollView2;

  @NonNull
  public final com.dormelio.moudle_market.ui.view.chart.ProgressBarView transactionBuyScale;

  @NonNull
  public final android.widget.FrameLayout chartRlView;

  /**
   * The subclass passes this LinearLayout, together with values read from both models, to the
   * three-level binding adapter.
   */
  @NonNull
  public final android.widget.LinearLayout chartViewWrap;

  @NonNull
  public final android.widget.TextView tvWuDang;

  /**
   * Both bindable fields start null. The subclass tolerates a null in either, so the two models
   * can be set in any order.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.MinuteViewModel mMinuteViewModel;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.StockListDetailViewModel mStockListViewModel;

  /**
   * The arguments arrive in the order of the subclass's bindings-array slots 1 to 13 and are
   * stored once.
   */
  protected FragmentChartMinuteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView chartToggleIcon, androidx.recyclerview.widget.RecyclerView rvTransactionDetails, android.widget.FrameLayout chartToggleBtn, android.widget.RadioGroup radioGroup, androidx.constraintlayout.widget.ConstraintLayout chartStock3, android.view.View rxGsllandScreen, android.widget.TextView tvMinuteInfo, com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart chart, androidx.constraintlayout.widget.ConstraintLayout scrollView2, com.dormelio.moudle_market.ui.view.chart.ProgressBarView transactionBuyScale, android.widget.FrameLayout chartRlView, android.widget.LinearLayout chartViewWrap, android.widget.TextView tvWuDang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartToggleIcon = chartToggleIcon;
    this.rvTransactionDetails = rvTransactionDetails;
    this.chartToggleBtn = chartToggleBtn;
    this.radioGroup = radioGroup;
    this.chartStock3 = chartStock3;
    this.rxGsllandScreen = rxGsllandScreen;
    this.tvMinuteInfo = tvMinuteInfo;
    this.chart = chart;
    this.scrollView2 = scrollView2;
    this.transactionBuyScale = transactionBuyScale;
    this.chartRlView = chartRlView;
    this.chartViewWrap = chartViewWrap;
    this.tvWuDang = tvWuDang;
  }

  /**
   * The subclass stores the model and marks every group that reads it for a rebind.
   */
  public abstract void setMinuteViewModel(@Nullable com.dormelio.moudle_market.viewmodel.MinuteViewModel minuteViewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.MinuteViewModel getMinuteViewModel() {
    return mMinuteViewModel;
  }

  public abstract void setStockListViewModel(@Nullable com.dormelio.moudle_market.viewmodel.StockListDetailViewModel stockListViewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.StockListDetailViewModel getStockListViewModel() {
    return mStockListViewModel;
  }

  @NonNull
  public static FragmentChartMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_minute, root, attachToRoot);
  }

  @NonNull
  public static FragmentChartMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_minute, null, false);
  }

  /**
   * The cast throws ClassCastException if the view's binding belongs to a different layout.
   */
  public static FragmentChartMinuteBinding bind(@NonNull View view) {
    return (FragmentChartMinuteBinding) DataBindingUtil.bind(view);
  }
}
