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
  public final android.view.View achievementView;

  @NonNull
  public final android.view.View noticeView;

  @NonNull
  public final android.view.View reportView;

  @NonNull
  public final android.view.View marketView;

  @NonNull
  public final android.view.View switchEvent;

  @NonNull
  public final com.dormelio.common.ui.view.ReportGridView gridView;

  @NonNull
  public final android.view.View switchOperate;

  @NonNull
  public final android.view.View switchMarketWarn;

  @NonNull
  public final android.widget.TextView tvRestart;

  @NonNull
  public final android.widget.TextView tvSure;

  protected ActivityStockWarnSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSelectedNum, android.view.View achievementView, android.view.View noticeView, android.view.View reportView, android.view.View marketView, android.view.View switchEvent, com.dormelio.common.ui.view.ReportGridView gridView, android.view.View switchOperate, android.view.View switchMarketWarn, android.widget.TextView tvRestart, android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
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
    return DataBindingUtil.inflate(inflater, R.layout.activity_stock_warn_setting, root, attachToRoot);
  }

  @NonNull
  public static ActivityStockWarnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_stock_warn_setting, null, false);
  }

  public static ActivityStockWarnSettingBinding bind(@NonNull View view) {
    return (ActivityStockWarnSettingBinding) DataBindingUtil.bind(view);
  }
}
