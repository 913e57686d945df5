/*
 * Exposes the views of the creator activity detail screen. An app bar holds the activity image,
 * name, description, visitor row and invite and search actions. A tab bar with a sort control sits
 * above a ViewPager2 inside an XLayout. A title bar carries back, collapsed title, more and rule
 * views. The only variable held is the CreatorActDetailViewModel, whose detail data the subclass
 * reads to fill the header texts and image.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.module_community.viewmodel.CreatorActDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutCreatorActDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout headLayout;

  /**
   * The subclass loads the detail image here only when one is present.
   */
  @NonNull
  public final ImageView ivActImg;

  /**
   * The subclass writes the activity name here and into collapsedTitle.
   */
  @NonNull
  public final TextView tvActName;

  @NonNull
  public final TextView tvActDesc;

  @NonNull
  public final LinearLayout llVisitors;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView inviteView;

  @NonNull
  public final TextView searchView;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final XLayout xLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final FrameLayout backContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Shows the same name as tvActName.
   */
  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView ruleView;

  /**
   * Stays null until setViewModel; the subclass reads detail data from it on each rebind.
   */
  @Bindable
  protected CreatorActDetailViewModel mViewModel;

  /**
   * Parameters follow the order in which the subclass casts its bound views, slots 1 to 20, so a
   * change on one side must be matched on the other.
   */
  protected LayoutCreatorActDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayout headLayout, ImageView ivActImg, TextView tvActName, TextView tvActDesc, LinearLayout llVisitors, LinearLayout actionRow, TextView inviteView, TextView searchView, LinearLayout tabBar, TabLayout tabLayout, TextView tvSort, XLayout xLayout, ViewPager2 viewPager, FrameLayout titleBar, FrameLayout backContainer, ImageView ivBack, TextView collapsedTitle, ImageView ivMore, TextView ruleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headLayout = headLayout;
    this.ivActImg = ivActImg;
    this.tvActName = tvActName;
    this.tvActDesc = tvActDesc;
    this.llVisitors = llVisitors;
    this.actionRow = actionRow;
    this.inviteView = inviteView;
    this.searchView = searchView;
    this.tabBar = tabBar;
    this.tabLayout = tabLayout;
    this.tvSort = tvSort;
    this.xLayout = xLayout;
    this.viewPager = viewPager;
    this.titleBar = titleBar;
    this.backContainer = backContainer;
    this.ivBack = ivBack;
    this.collapsedTitle = collapsedTitle;
    this.ivMore = ivMore;
    this.ruleView = ruleView;
  }

  public abstract void setViewModel(@Nullable CreatorActDetailViewModel viewModel);

  @Nullable
  public CreatorActDetailViewModel getViewModel() {
    return mViewModel;
  }
}
