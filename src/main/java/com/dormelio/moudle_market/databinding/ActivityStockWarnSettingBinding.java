/*
 * Types the activity_stock_warn_setting layout by exposing eleven of its views as final fields:
 * three TextViews, four StockWarnSetItemView rows, three SwitchViews and one ReportGridView. A
 * subclass supplies these views to the constructor in a fixed order, and inflate and bind obtain
 * an instance through DataBindingUtil. The class declares no variables, so callers work with the
 * views directly.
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

public abstract class ActivityStockWarnSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSelectedNum;

  @NonNull
  public final com.dormelio.moudle_market.newmarket.view.StockWarnSetItemView achievementView;

  @NonNull
  public final com.dormelio.moudle_market.newmarket.view.StockWarnSetItemView noticeView;

  @NonNull
  public final com.dormelio.moudle_market.newmarket.view.StockWarnSetItemView reportView;

  @NonNull
  public final com.dormelio.moudle_market.newmarket.view.StockWarnSetItemView marketView;

  @NonNull
  public final ch.ielse.view.SwitchView switchEvent;

  @NonNull
  public final com.dormelio.common.ui.view.ReportGridView gridView;

  @NonNull
  public final ch.ielse.view.SwitchView switchOperate;

  @NonNull
  public final ch.ielse.view.SwitchView switchMarketWarn;

  @NonNull
  public final android.widget.TextView tvRestart;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * The parameters are positional, so two views of the same type could be swapped without a
   * compile error. The caller's order must match the slot numbers.
   */
  protected ActivityStockWarnSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSelectedNum, com.dormelio.moudle_market.newmarket.view.StockWarnSetItemView achievementView, com.dormelio.moudle_market.newmarket.view.StockWarnSetItemView noticeView, com.dormelio.moudle_market.newmarket.view.StockWarnSetItemView reportView, com.dormelio.moudle_market.newmarket.view.StockWarnSetItemView marketView, ch.ielse.view.SwitchView switchEvent, com.dormelio.common.ui.view.ReportGridView gridView, ch.ielse.view.SwitchView switchOperate, ch.ielse.view.SwitchView switchMarketWarn, android.widget.TextView tvRestart, android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is a plain copy of a constructor argument. The fields are final, so they
    // cannot be reassigned once the binding exists.
    this.tvSelectedNum = tvSelectedNum;
    this.achievementView = achievementView;
    this.noticeView = noticeView;
    this.reportView = reportView;
    this.marketView = marketView;
    this.switchEvent = switchEvent;
    this.gridView = gridView;
    this.switchOperate = switchOperate;
    this.switchMarketWarn = switchMarketWarn;
    this.tvRestart = tvRestart;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityStockWarnSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return DataBindingUtil.inflate(inflater, R.layout.activity_stock_warn_setting, root, attachToRoot);
  }

  @NonNull
  public static ActivityStockWarnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached from any parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_stock_warn_setting, null, false);
  }

  public static ActivityStockWarnSettingBinding bind(@NonNull View view) {
    // The cast holds only for the root of activity_stock_warn_setting.
    return (ActivityStockWarnSettingBinding) DataBindingUtil.bind(view);
  }
}
