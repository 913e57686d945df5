/*
 * Gives typed access to the fm_hsg_connect layout. It exposes three nested bindings for the
 * included chart, rank and funds layouts, a ViewPager2 and a SmartRefreshLayout, plus an
 * HSGConnectVM variable. The concrete subclass supplies these through the constructor and
 * implements setVm, and getVm returns the stored model. The static methods inflate or bind through
 * DataBindingUtil with the fm_hsg_connect resource.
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

public abstract class FmHsgConnectBinding extends ViewDataBinding {
  /**
   * chartLayout, rankLayout and fundsLayout are bindings, not views; reach their views through
   * their own fields or getRoot().
   */
  @NonNull
  public final LayoutHsgConnectChartBinding chartLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final LayoutHsgConnectRankBinding rankLayout;

  @NonNull
  public final LayoutHsgConnectFundsBinding fundsLayout;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Null until setVm is called; the subclass reads it on each executeBindings pass to fill the
   * update text views.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.HSGConnectVM mVm;

  /**
   * The subclass passes 3 for _localFieldCount, the three observer slots it uses for the model's
   * LiveData.
   */
  protected FmHsgConnectBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHsgConnectChartBinding chartLayout, androidx.viewpager2.widget.ViewPager2 viewPager, LayoutHsgConnectRankBinding rankLayout, LayoutHsgConnectFundsBinding fundsLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartLayout = chartLayout;
    this.viewPager = viewPager;
    this.rankLayout = rankLayout;
    this.fundsLayout = fundsLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable com.dormelio.moudle_market.viewmodel.HSGConnectVM vm);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.HSGConnectVM getVm() {
    return mVm;
  }

  @NonNull
  public static FmHsgConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_hsg_connect, root, attachToRoot);
  }

  @NonNull
  public static FmHsgConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_hsg_connect, null, false);
  }

  public static FmHsgConnectBinding bind(@NonNull View view) {
    return (FmHsgConnectBinding) DataBindingUtil.bind(view);
  }
}
