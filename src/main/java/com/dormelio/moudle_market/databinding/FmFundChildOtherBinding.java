/*
 * Gives typed access to the fm_fund_child_other layout as final fields. These are three
 * DoubleDragSeekBar views, three CombinedChart views, four TabLayouts, three loading views and
 * three other views, plus a MarketFundChildOtherViewModel variable. The concrete subclass fills
 * every field through the constructor and implements setViewModel; getViewModel returns whatever
 * model was stored last. The static inflate and bind methods go through DataBindingUtil with the
 * fm_fund_child_other resource.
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

public abstract class FmFundChildOtherBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so replacing a view at runtime
   * does not update these references.
   */
  @NonNull
  public final com.dormelio.lib_common.view.DoubleDragSeekBar seekBarOther;

  @NonNull
  public final com.dormelio.lib_common.view.DoubleDragSeekBar seekBarScale;

  @NonNull
  public final com.dormelio.lib_common.view.DoubleDragSeekBar seekBarShare;

  @NonNull
  public final com.github.mikephil.charting.charts.CombinedChart chartOther;

  @NonNull
  public final com.github.mikephil.charting.charts.CombinedChart chartScale;

  @NonNull
  public final com.github.mikephil.charting.charts.CombinedChart chartShare;

  @NonNull
  public final android.view.View outsideFundView;

  @NonNull
  public final android.widget.LinearLayout shareContainer;

  @NonNull
  public final android.view.View etfScaleView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab0Container;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab1Container;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab0Button;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab1Button;

  /**
   * The loading fields are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final android.view.View loadingOther;

  @NonNull
  public final android.view.View loadingScale;

  @NonNull
  public final android.view.View loadingShare;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.MarketFundChildOtherViewModel mViewModel;

  /**
   * Parameter order must match the casts in the subclass constructor, which passes slots 1 to 16
   * of the mapped array in this order. Swapping two parameters of the same type, such as two
   * CombinedChart values, would still compile but wire the wrong views.
   */
  protected FmFundChildOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.lib_common.view.DoubleDragSeekBar seekBarOther, com.dormelio.lib_common.view.DoubleDragSeekBar seekBarScale, com.dormelio.lib_common.view.DoubleDragSeekBar seekBarShare, com.github.mikephil.charting.charts.CombinedChart chartOther, com.github.mikephil.charting.charts.CombinedChart chartScale, com.github.mikephil.charting.charts.CombinedChart chartShare, android.view.View outsideFundView, android.widget.LinearLayout shareContainer, android.view.View etfScaleView, com.google.android.material.tabs.TabLayout tab0Container, com.google.android.material.tabs.TabLayout tab1Container, com.google.android.material.tabs.TabLayout tab0Button, com.google.android.material.tabs.TabLayout tab1Button, android.view.View loadingOther, android.view.View loadingScale, android.view.View loadingShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarOther = seekBarOther;
    this.seekBarScale = seekBarScale;
    this.seekBarShare = seekBarShare;
    this.chartOther = chartOther;
    this.chartScale = chartScale;
    this.chartShare = chartShare;
    this.outsideFundView = outsideFundView;
    this.shareContainer = shareContainer;
    this.etfScaleView = etfScaleView;
    this.tab0Container = tab0Container;
    this.tab1Container = tab1Container;
    this.tab0Button = tab0Button;
    this.tab1Button = tab1Button;
    this.loadingOther = loadingOther;
    this.loadingScale = loadingScale;
    this.loadingShare = loadingShare;
  }

  /**
   * The implementation stores the model, sets a dirty bit, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.MarketFundChildOtherViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.MarketFundChildOtherViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FmFundChildOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_fund_child_other, root, attachToRoot);
  }

  @NonNull
  public static FmFundChildOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_fund_child_other, null, false);
  }

  public static FmFundChildOtherBinding bind(@NonNull View view) {
    // The cast fails with ClassCastException if the view's binding belongs to a different layout.
    return (FmFundChildOtherBinding) DataBindingUtil.bind(view);
  }
}
