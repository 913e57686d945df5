/*
 * Holds the app bar, refresh layout and post list views, the four board bindings, and two bindable
 * variables; the constructor sets every field once. Each board binding is registered as contained,
 * so the subclass can push variables into it and run its bindings as part of this binding's
 * passes. The setters are abstract, and the getters return the stored value or null before one is
 * set.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.module_community.viewmodel.CommunityRankViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The ranking page: four boards (included layouts) in the collapsing header, the hot posts below.
 */
public abstract class FmCommunityRankBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutHotStockRankingBinding hotStockRanking;

  @NonNull
  public final LayoutKolRankingBinding kolRanking;

  @NonNull
  public final LayoutLightStockRankingBinding lightStockRanking;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final LayoutTopicRankingBinding topicRanking;

  @Bindable
  protected CommunityRankViewModel mViewModel;

  @Bindable
  protected StateViewModel mStateViewModel;

  protected FmCommunityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LayoutHotStockRankingBinding hotStockRanking, LayoutKolRankingBinding kolRanking,
      LayoutLightStockRankingBinding lightStockRanking, SmartRefreshLayout refreshLayout, RecyclerView rvPosts,
      LayoutTopicRankingBinding topicRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.hotStockRanking = hotStockRanking;
    // setContainedBinding links the board to this binding, so a rebind that the board requests is
    // routed through this binding instead of running on its own.
    setContainedBinding(this.hotStockRanking);
    this.kolRanking = kolRanking;
    setContainedBinding(this.kolRanking);
    this.lightStockRanking = lightStockRanking;
    setContainedBinding(this.lightStockRanking);
    this.refreshLayout = refreshLayout;
    this.rvPosts = rvPosts;
    this.topicRanking = topicRanking;
    // Each of the four boards gets this call right after its field is set; any further included
    // board needs the same pair of lines.
    setContainedBinding(this.topicRanking);
  }

  public abstract void setViewModel(@Nullable CommunityRankViewModel viewModel);

  @Nullable
  public CommunityRankViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  @Nullable
  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }
}
