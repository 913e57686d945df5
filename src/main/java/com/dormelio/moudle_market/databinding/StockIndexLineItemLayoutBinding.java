/*
 * Typed handle for stock_index_line_item_layout. It exposes one SwitchView found by id and holds a
 * bindable StockIndexSettingBean. The constructor stores the switch reference supplied by the
 * subclass, the subclass implements setData, and the static helpers inflate the layout or bind an
 * existing view through DataBindingUtil.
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

public abstract class StockIndexLineItemLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the bindings array by the subclass constructor and annotated as non-null
   * after construction.
   */
  @NonNull
  public final ch.ielse.view.SwitchView switchView;

  @Bindable
  protected com.dormelio.moudle_market.model.StockIndexSettingBean mData;

  protected StockIndexLineItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ch.ielse.view.SwitchView switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
  }

  public abstract void setData(@Nullable com.dormelio.moudle_market.model.StockIndexSettingBean data);

  @Nullable
  public com.dormelio.moudle_market.model.StockIndexSettingBean getData() {
    return mData;
  }

  @NonNull
  public static StockIndexLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.stock_index_line_item_layout, root, attachToRoot);
  }

  @NonNull
  public static StockIndexLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where to attach it.
    return DataBindingUtil.inflate(inflater, R.layout.stock_index_line_item_layout, null, false);
  }

  public static StockIndexLineItemLayoutBinding bind(@NonNull View view) {
    return (StockIndexLineItemLayoutBinding) DataBindingUtil.bind(view);
  }
}
