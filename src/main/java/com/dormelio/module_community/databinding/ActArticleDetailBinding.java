/*
 * Holds the article detail layout's ten views as final fields, set once in the constructor, so a
 * screen can use them directly. The class declares no bindable variables. Its subclass resolves
 * the views from the inflated root and passes them to the constructor in a fixed order, which must
 * match the field order.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.bottom_chart.chartUI.BottomChartLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView btnReplyPost;

  @NonNull
  public final BottomChartLayout bottomChartLayout;

  /**
   * The views arrive already resolved. _localFieldCount goes to the ViewDataBinding base
   * unchanged, and each field is assigned exactly once here, so no field is ever reassigned.
   */
  protected ActArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView, ImageView ivAvatar, TextView tvNickname, TextView tvTime, TextView tvTitle, TextView tvContent, TextView tvReplyCount, RecyclerView rvList, TextView btnReplyPost, BottomChartLayout bottomChartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvReplyCount = tvReplyCount;
    this.rvList = rvList;
    this.btnReplyPost = btnReplyPost;
    this.bottomChartLayout = bottomChartLayout;
  }
}
