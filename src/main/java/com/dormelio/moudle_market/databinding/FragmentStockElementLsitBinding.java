/*
 * Declares the binding for fragment_stock_element_lsit. It exposes a PieView, the rvPieInfo
 * RecyclerView, two LinearLayouts, four TextViews and the plain Views stockFragment and
 * viewPieColor as public final fields. A StockDetailElementViewModel is kept in a @Bindable field
 * set through the abstract setViewModel. Calling code works with the views directly, and the
 * static factories create or attach the binding through DataBindingUtil.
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

public abstract class FragmentStockElementLsitBinding extends ViewDataBinding {

  @NonNull
  public final com.dormelio.moudle_market.ui.view.chart.PieView pie;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPieInfo;

  @NonNull
  public final android.widget.LinearLayout llPieContent;

  @NonNull
  public final android.widget.TextView tvTabIndustry;

  @NonNull
  public final android.widget.TextView tvTabStock;

  @NonNull
  public final android.widget.LinearLayout llPieParent;

  /**
   * Typed only as View, so code that needs a subtype must cast it.
   */
  @NonNull
  public final android.view.View stockFragment;

  /**
   * Also a plain View, with no wider type known to the binding.
   */
  @NonNull
  public final android.view.View viewPieColor;

  @NonNull
  public final android.widget.TextView tvIndustry;

  @NonNull
  public final android.widget.TextView tvRatio;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.StockDetailElementViewModel mViewModel;

  /**
   * Each argument fills the field of the same name; the local field count goes to the base class.
   */
  protected FragmentStockElementLsitBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.moudle_market.ui.view.chart.PieView pie, androidx.recyclerview.widget.RecyclerView rvPieInfo, android.widget.LinearLayout llPieContent, android.widget.TextView tvTabIndustry, android.widget.TextView tvTabStock, android.widget.LinearLayout llPieParent, android.view.View stockFragment, android.view.View viewPieColor, android.widget.TextView tvIndustry, android.widget.TextView tvRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pie = pie;
    this.rvPieInfo = rvPieInfo;
    this.llPieContent = llPieContent;
    this.tvTabIndustry = tvTabIndustry;
    this.tvTabStock = tvTabStock;
    this.llPieParent = llPieParent;
    this.stockFragment = stockFragment;
    this.viewPieColor = viewPieColor;
    this.tvIndustry = tvIndustry;
    this.tvRatio = tvRatio;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.StockDetailElementViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.StockDetailElementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStockElementLsitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the root joins the given parent straight away.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stock_element_lsit, root, attachToRoot);
  }

  @NonNull
  public static FragmentStockElementLsitBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params; the caller attaches the root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stock_element_lsit, null, false);
  }

  public static FragmentStockElementLsitBinding bind(@NonNull View view) {
    // The view must come from fragment_stock_element_lsit for this cast to hold.
    return (FragmentStockElementLsitBinding) DataBindingUtil.bind(view);
  }
}
