/*
 * Holds typed references to the views of layout market_fund_chlid_recycler_item_etf_period. These
 * are two parallel sets, redeem and congestion, each with a container, a CombinedChart, a
 * DoubleDragSeekBar, an image, a text, a group and a share image, plus one update-time text. The
 * protected constructor stores the views a subclass passes in, and the static inflate and bind
 * methods go through DataBindingUtil to produce an instance. No variables are declared, so callers
 * change the views directly through these fields.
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

public abstract class MarketFundChlidRecyclerItemEtfPeriodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout redeemContainer;

  @NonNull
  public final android.widget.LinearLayout congestionContainer;

  /**
   * MPAndroidChart's CombinedChart, which can draw several kinds of data set, such as lines and
   * bars, on shared axes.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.CombinedChart congestionChart;


  @NonNull
  public final com.github.mikephil.charting.charts.CombinedChart redeemChart;

  /**
   * A custom view from lib_common. This field and congestionSeekBar have the same type, so they
   * can only be told apart by position in the constructor.
   */
  @NonNull
  public final com.dormelio.lib_common.view.DoubleDragSeekBar redeemSeekBar;

  @NonNull
  public final com.dormelio.lib_common.view.DoubleDragSeekBar congestionSeekBar;

  @NonNull
  public final android.widget.ImageView congestionImage;

  @NonNull
  public final android.widget.ImageView redeemImage;

  @NonNull
  public final android.widget.TextView redeemText;

  @NonNull
  public final android.widget.TextView congestionText;

  /**
   * The only view not paired into the redeem and congestion sets.
   */
  @NonNull
  public final android.widget.TextView updateTimeText;

  @NonNull
  public final android.widget.LinearLayout redeemGroup;

  @NonNull
  public final android.widget.LinearLayout congestionGroup;

  @NonNull
  public final android.widget.ImageView redeemShare;

  @NonNull
  public final android.widget.ImageView congestionShare;

  /**
   * The views are assigned to final fields in parameter order and stay fixed for the binding's
   * life. Many parameters share a type, such as the two charts, the two seek bars and the four
   * image views. A subclass that swaps two of them still compiles but wires the fields to the
   * wrong views.
   */
  protected MarketFundChlidRecyclerItemEtfPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout redeemContainer, android.widget.LinearLayout congestionContainer, com.github.mikephil.charting.charts.CombinedChart congestionChart, com.github.mikephil.charting.charts.CombinedChart redeemChart, com.dormelio.lib_common.view.DoubleDragSeekBar redeemSeekBar, com.dormelio.lib_common.view.DoubleDragSeekBar congestionSeekBar, android.widget.ImageView congestionImage, android.widget.ImageView redeemImage, android.widget.TextView redeemText, android.widget.TextView congestionText, android.widget.TextView updateTimeText, android.widget.LinearLayout redeemGroup, android.widget.LinearLayout congestionGroup, android.widget.ImageView redeemShare, android.widget.ImageView congestionShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redeemContainer = redeemContainer;
    this.congestionContainer = congestionContainer;
    this.congestionChart = congestionChart;
    this.redeemChart = redeemChart;
    this.redeemSeekBar = redeemSeekBar;
    this.congestionSeekBar = congestionSeekBar;
    this.congestionImage = congestionImage;
    this.redeemImage = redeemImage;
    this.redeemText = redeemText;
    this.congestionText = congestionText;
    this.updateTimeText = updateTimeText;
    this.redeemGroup = redeemGroup;
    this.congestionGroup = congestionGroup;
    this.redeemShare = redeemShare;
    this.congestionShare = congestionShare;
  }

  @NonNull
  public static MarketFundChlidRecyclerItemEtfPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil uses the layout id to create the concrete binding. When attachToRoot is
    // true, the inflated tree is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.market_fund_chlid_recycler_item_etf_period, root, attachToRoot);
  }

  @NonNull
  public static MarketFundChlidRecyclerItemEtfPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied and the view is left
    // unattached.
    return DataBindingUtil.inflate(inflater, R.layout.market_fund_chlid_recycler_item_etf_period, null, false);
  }

  public static MarketFundChlidRecyclerItemEtfPeriodBinding bind(@NonNull View view) {
    // Casts the binding DataBindingUtil associates with view. view is expected to be the root of
    // this layout.
    return (MarketFundChlidRecyclerItemEtfPeriodBinding) DataBindingUtil.bind(view);
  }
}
