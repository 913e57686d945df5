package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class FragmentMarketDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView contentScrollView;

  @NonNull
  public final androidx.core.widget.NestedScrollView headerScrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rightRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView leftRecyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.LinearLayout headerContainer;

  protected FragmentMarketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.NestedScrollView contentScrollView, androidx.core.widget.NestedScrollView headerScrollView, androidx.recyclerview.widget.RecyclerView rightRecyclerView, androidx.recyclerview.widget.RecyclerView leftRecyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.LinearLayout headerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentScrollView = contentScrollView;
    this.headerScrollView = headerScrollView;
    this.rightRecyclerView = rightRecyclerView;
    this.leftRecyclerView = leftRecyclerView;
    this.refreshLayout = refreshLayout;
    this.headerContainer = headerContainer;
  }

  @NonNull
  public static FragmentMarketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_market_detail, root, attachToRoot);
  }

  @NonNull
  public static FragmentMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_market_detail, null, false);
  }

  public static FragmentMarketDetailBinding bind(@NonNull View view) {
    return (FragmentMarketDetailBinding) DataBindingUtil.bind(view);
  }
}
