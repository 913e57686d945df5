/*
 * Exposes nine views of a screen layout as final fields: a SmartRefreshLayout, an XLayout, two
 * linear layouts, two text views and three RecyclerViews (rvFollow, rvRecommend, rvPost). It also
 * carries one bindable CommunityFollowViewModel. The setter is abstract, so a concrete subclass
 * decides how the view model reaches these views.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.module_community.viewmodel.CommunityFollowViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FmCommunityFollowBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XLayout xLayout;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final LinearLayout recommendTitle;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView changeRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvPost;

  /**
   * Returned by getViewModel and written by whichever subclass implements setViewModel; it may
   * hold null.
   */
  @Bindable
  protected CommunityFollowViewModel mViewModel;

  /**
   * Stores the nine views once; _localFieldCount tells ViewDataBinding how many observable slots a
   * subclass may register.
   */
  protected FmCommunityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, XLayout xLayout, LinearLayout scrollContent, RecyclerView rvFollow, LinearLayout recommendTitle, TextView tvRecommendTitle, TextView changeRecommend, RecyclerView rvRecommend, RecyclerView rvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.xLayout = xLayout;
    this.scrollContent = scrollContent;
    this.rvFollow = rvFollow;
    this.recommendTitle = recommendTitle;
    this.tvRecommendTitle = tvRecommendTitle;
    this.changeRecommend = changeRecommend;
    this.rvRecommend = rvRecommend;
    this.rvPost = rvPost;
  }

  /**
   * Abstract here, so how the view model reaches the views is decided by the concrete binding
   * class.
   */
  public abstract void setViewModel(@Nullable CommunityFollowViewModel viewModel);

  @Nullable
  public CommunityFollowViewModel getViewModel() {
    return mViewModel;
  }
}
