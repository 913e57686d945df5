/*
 * Holds typed references to the shared index card's eight views. DataBindingUtil locates them when
 * inflating or binding the layout and passes them through the concrete subclass to the protected
 * constructor. No variables are declared, so callers fill the text views and the chart image
 * themselves after inflation.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dormelio.moudle_market.R;

/**
 * Shared index card: name, code, price, change, quote time and the chart image.
 */
public abstract class LayoutShareIndexStockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvHqTime;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvStockPriceRate;

  @NonNull
  public final TextView tvStockPriceValue;

  /**
   * Six of the arguments are TextViews, so their order must match the subclass exactly. A swap
   * would still compile but put, for instance, the code in the name field.
   */
  protected LayoutShareIndexStockBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChart, LinearLayout rootLayout, TextView tvHqTime, TextView tvStockCode, TextView tvStockName, TextView tvStockPrice, TextView tvStockPriceRate, TextView tvStockPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChart = ivChart;
    this.rootLayout = rootLayout;
    this.tvHqTime = tvHqTime;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.tvStockPrice = tvStockPrice;
    this.tvStockPriceRate = tvStockPriceRate;
    this.tvStockPriceValue = tvStockPriceValue;
  }

  @NonNull
  public static LayoutShareIndexStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_share_index_stock, root, attachToRoot);
  }

  @NonNull
  public static LayoutShareIndexStockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the card detached, and any layout params on its root are not
    // resolved against a parent.
    return DataBindingUtil.inflate(inflater, R.layout.layout_share_index_stock, null, false);
  }

  public static LayoutShareIndexStockBinding bind(@NonNull View view) {
    return (LayoutShareIndexStockBinding) DataBindingUtil.bind(view);
  }
}
