/*
 * Declares the typed handle for the stock_detail_yanbao_item layout. It holds three TextView
 * references that the constructor fills, a bindable ReportDataBean in mData, and static helpers
 * that inflate or bind a view through DataBindingUtil. The concrete subclass supplies setData, and
 * getData returns whatever was last stored, which is null until something is set.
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

public abstract class StockDetailYanbaoItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvDeepTag;

  @NonNull
  public final android.widget.TextView tvExpectTag;

  /**
   * Written only by the subclass's setData; read back by getData and by the subclass when it binds
   * the title text.
   */
  @Bindable
  protected com.dormelio.moudle_market.model.infor.ReportDataBean mData;

  protected StockDetailYanbaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvDeepTag, android.widget.TextView tvExpectTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDeepTag = tvDeepTag;
    this.tvExpectTag = tvExpectTag;
  }

  public abstract void setData(@Nullable com.dormelio.moudle_market.model.infor.ReportDataBean data);

  @Nullable
  public com.dormelio.moudle_market.model.infor.ReportDataBean getData() {
    return mData;
  }

  @NonNull
  public static StockDetailYanbaoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.stock_detail_yanbao_item, root, attachToRoot);
  }

  @NonNull
  public static StockDetailYanbaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and carries no parent layout
    // params until the caller adds it somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.stock_detail_yanbao_item, null, false);
  }

  /**
   * The cast holds only when the view's layout is the one this binding belongs to.
   */
  public static StockDetailYanbaoItemBinding bind(@NonNull View view) {
    return (StockDetailYanbaoItemBinding) DataBindingUtil.bind(view);
  }
}
