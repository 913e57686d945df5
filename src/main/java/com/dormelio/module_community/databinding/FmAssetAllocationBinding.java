/*
 * Exposes fourteen views of a screen layout as final fields: refresh, coordinator and app bar
 * layouts, three linear layouts, two TabLayouts, two ViewPager2s, two images, a text view and a
 * RecyclerView. It also carries two bindable variables, an AssetAllocationViewModel and a
 * StateViewModel. The subclass implements both setters and, in executeBindings, loads the view
 * model's banner image into bannerView.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.module_community.viewmodel.AssetAllocationViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FmAssetAllocationBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout headerBackground;

  @NonNull
  public final LinearLayout titleRow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView createCombinationIcon;

  @NonNull
  public final ImageView bannerView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout matchRow;

  @NonNull
  public final TabLayout matchTabLayout;

  @NonNull
  public final TextView matchMoreView;

  @NonNull
  public final ViewPager2 matchViewPager;

  @NonNull
  public final RecyclerView postRecyclerView;

  /**
   * Assigned only by setViewModel in the subclass; its banner LiveData supplies the image for
   * bannerView.
   */
  @Bindable
  protected AssetAllocationViewModel mViewModel;

  /**
   * Assigned only by setStateViewModel; null is allowed, as for the other variable.
   */
  @Bindable
  protected StateViewModel mStateViewModel;

  /**
   * Keeps each mapped view in a final field; the subclass passes 1 as the local-field count for
   * the one LiveData it observes.
   */
  protected FmAssetAllocationBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, CoordinatorLayout coordinator, AppBarLayout appBarLayout, LinearLayout headerBackground, LinearLayout titleRow, TabLayout tabLayout, ImageView createCombinationIcon, ImageView bannerView, ViewPager2 viewPager, LinearLayout matchRow, TabLayout matchTabLayout, TextView matchMoreView, ViewPager2 matchViewPager, RecyclerView postRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.coordinator = coordinator;
    this.appBarLayout = appBarLayout;
    this.headerBackground = headerBackground;
    this.titleRow = titleRow;
    this.tabLayout = tabLayout;
    this.createCombinationIcon = createCombinationIcon;
    this.bannerView = bannerView;
    this.viewPager = viewPager;
    this.matchRow = matchRow;
    this.matchTabLayout = matchTabLayout;
    this.matchMoreView = matchMoreView;
    this.matchViewPager = matchViewPager;
    this.postRecyclerView = postRecyclerView;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AssetAllocationViewModel viewModel);

  @Nullable
  public AssetAllocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x2 and schedules a rebind.
   */
  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  @Nullable
  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }
}
