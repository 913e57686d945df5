/*
 * Typed handle for fragment_market_detail that exposes six views: two MySyncHorizontalScrollView
 * instances, two AutoDiyRecyclerView lists, a SwipeRefreshLayout and a LinearLayout header
 * container. It declares no view model, so any data has to be set on these views directly. The
 * binding itself comes from inflate or bind.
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

public abstract class FragmentMarketDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.dormelio.moudle_market.ui.view.MySyncHorizontalScrollView contentScrollView;

  @NonNull
  public final com.dormelio.moudle_market.ui.view.MySyncHorizontalScrollView headerScrollView;

  @NonNull
  public final com.dormelio.common.ui.view.AutoDiyRecyclerView rightRecyclerView;

  @NonNull
  public final com.dormelio.common.ui.view.AutoDiyRecyclerView leftRecyclerView;

  @NonNull
  public final com.dormelio.common.ui.view.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.LinearLayout headerContainer;

  /**
   * The two scroll views share one type, and so do the two recycler views. Swapping either pair in
   * a subclass's call would still compile but would assign the wrong view to each field.
   */
  protected FragmentMarketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.moudle_market.ui.view.MySyncHorizontalScrollView contentScrollView, com.dormelio.moudle_market.ui.view.MySyncHorizontalScrollView headerScrollView, com.dormelio.common.ui.view.AutoDiyRecyclerView rightRecyclerView, com.dormelio.common.ui.view.AutoDiyRecyclerView leftRecyclerView, com.dormelio.common.ui.view.SwipeRefreshLayout refreshLayout, android.widget.LinearLayout headerContainer) {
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
    // When attachToRoot is true, the inflated tree is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_market_detail, root, attachToRoot);
  }

  @NonNull
  public static FragmentMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_market_detail, null, false);
  }

  public static FragmentMarketDetailBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view was bound to another layout.
    return (FragmentMarketDetailBinding) DataBindingUtil.bind(view);
  }
}
