/*
 * Declares typed references to the hot topic screen's views and a bindable slot for its view
 * model. A subclass passes each inflated view to the constructor and implements the model setter.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.ui.view.XLayout;
import com.dormelio.module_community.viewmodel.HotTopicViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHotTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final XLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView emptyImage;

  @Bindable
  protected HotTopicViewModel hotTopicViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in the order the subclass passes them, not field order. _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  protected ActivityHotTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppBarLayout appBarLayout, ImageView backImage, TextView subtitleText,
      ImageView shareImage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ImageView emptyImage, Toolbar toolbar, XLayout contentLayout, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.appBarLayout = appBarLayout;
    this.backImage = backImage;
    this.subtitleText = subtitleText;
    this.shareImage = shareImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyImage = emptyImage;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.countText = countText;
  }

  public abstract void setHotTopicViewModel(@Nullable HotTopicViewModel hotTopicViewModel);

  /**
   * Returns whatever the last setter call stored, or null before any call.
   */
  @Nullable
  public HotTopicViewModel getHotTopicViewModel() {
    return hotTopicViewModel;
  }
}
