package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class LinkFundEtfItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View itemFundTableHsv;

  @NonNull
  public final android.widget.TextView itemFundName;

  @NonNull
  public final android.view.View itemFundCompany;

  @NonNull
  public final android.view.View itemTraceIndex;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.LinearLayout statusLayout;

  protected LinkFundEtfItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View itemFundTableHsv, android.widget.TextView itemFundName, android.view.View itemFundCompany, android.view.View itemTraceIndex, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.LinearLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFundTableHsv = itemFundTableHsv;
    this.itemFundName = itemFundName;
    this.itemFundCompany = itemFundCompany;
    this.itemTraceIndex = itemTraceIndex;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static LinkFundEtfItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.link_fund_etf_item_layout, root, attachToRoot);
  }

  @NonNull
  public static LinkFundEtfItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.link_fund_etf_item_layout, null, false);
  }

  public static LinkFundEtfItemLayoutBinding bind(@NonNull View view) {
    return (LinkFundEtfItemLayoutBinding) DataBindingUtil.bind(view);
  }
}
