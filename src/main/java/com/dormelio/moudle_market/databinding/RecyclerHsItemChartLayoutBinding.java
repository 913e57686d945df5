/*
 * Abstract binding for recycler_hs_item_chart_layout. It exposes nine child views as public final
 * fields and two bindable variables, a MarketTotalBean and a HuShenViewModel. Callers inflate or
 * bind the layout through the static methods, then set the variables through the abstract setters.
 * The concrete class implements those setters by marking the binding dirty and requesting a
 * rebind. The getters return only what was last set, which may be null.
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

public abstract class RecyclerHsItemChartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout distributionLayout;

  @NonNull
  public final android.widget.TextView distributionToggle;

  @NonNull
  public final android.widget.LinearLayout chartLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView summaryText;

  /**
   * Declared as plain View, so callers that need a specific widget type must cast.
   */
  @NonNull
  public final android.view.View goodCompanyEntry;

  @NonNull
  public final android.view.View detailFirstEntry;

  @NonNull
  public final android.view.View detailSecondEntry;

  /**
   * Written only through setMarketTotalBean; the subclass reads it on each rebind to fill the
   * count texts.
   */
  @Bindable
  protected com.dormelio.moudle_market.newmarket.bean.MarketTotalBean mMarketTotalBean;

  @Bindable
  protected app.market.list.HuShenViewModel mViewModel;

  /**
   * Receives views the subclass has already found, so this argument order must match the order in
   * which the subclass passes its mapped slots.
   */
  protected RecyclerHsItemChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout distributionLayout, android.widget.TextView distributionToggle, android.widget.LinearLayout chartLayout, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView summaryText, android.view.View goodCompanyEntry, android.view.View detailFirstEntry, android.view.View detailSecondEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distributionLayout = distributionLayout;
    this.distributionToggle = distributionToggle;
    this.chartLayout = chartLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.goodCompanyEntry = goodCompanyEntry;
    this.detailFirstEntry = detailFirstEntry;
    this.detailSecondEntry = detailSecondEntry;
  }

  /**
   * Implementations must flag the change and request a rebind, otherwise views keep their old
   * text.
   */
  public abstract void setMarketTotalBean(@Nullable com.dormelio.moudle_market.newmarket.bean.MarketTotalBean marketTotalBean);

  @Nullable
  public com.dormelio.moudle_market.newmarket.bean.MarketTotalBean getMarketTotalBean() {
    return mMarketTotalBean;
  }

  public abstract void setViewModel(@Nullable app.market.list.HuShenViewModel viewModel);

  @Nullable
  public app.market.list.HuShenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerHsItemChartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_chart_layout, root, attachToRoot);
  }

  @NonNull
  public static RecyclerHsItemChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_chart_layout, null, false);
  }

  /**
   * Returns the binding that matches the view's layout, cast to this type.
   */
  public static RecyclerHsItemChartLayoutBinding bind(@NonNull View view) {
    return (RecyclerHsItemChartLayoutBinding) DataBindingUtil.bind(view);
  }
}
