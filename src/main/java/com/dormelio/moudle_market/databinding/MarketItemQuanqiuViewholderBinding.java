/*
 * Typed binding for the market_item_quanqiu_viewholder layout. It hands callers five child views
 * as final fields, filled once by the constructor from the views
 * MarketItemQuanqiuViewholderBindingImpl has mapped. The inflate and bind methods delegate to
 * DataBindingUtil.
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

public abstract class MarketItemQuanqiuViewholderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final android.widget.FrameLayout flagImage;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView changeRateText;

  /**
   * The arguments arrive in the order bindings[1] to bindings[5]. Swapping two of the TextViews
   * would still compile but would show each value in the wrong view.
   */
  protected MarketItemQuanqiuViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerView, android.widget.FrameLayout flagImage, android.widget.TextView nameText, android.widget.TextView priceText, android.widget.TextView changeRateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.flagImage = flagImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.changeRateText = changeRateText;
  }

  @NonNull
  public static MarketItemQuanqiuViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.market_item_quanqiu_viewholder, root, attachToRoot);
  }

  @NonNull
  public static MarketItemQuanqiuViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.market_item_quanqiu_viewholder, null, false);
  }

  /**
   * The cast fails for a view from another binding layout.
   */
  public static MarketItemQuanqiuViewholderBinding bind(@NonNull View view) {
    return (MarketItemQuanqiuViewholderBinding) DataBindingUtil.bind(view);
  }
}
