/*
 * Holds final typed references to the views of an article main page layout: header images and
 * texts, four counters each made of a LinearLayout container and a TextView value, a tvQuery
 * label, and a TabLayout above a ViewPager2. The Impl subclass finds all 19 views and passes them
 * to the protected constructor in one fixed order. No bindable variables are declared, so callers
 * fill the views through these fields.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActMyArticleMainPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final ImageView ivIdCard;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvAttView;

  /**
   * Each ll container is paired with the tv field that follows it; both are kept so the container
   * and its text can be handled apart.
   */
  @NonNull
  public final LinearLayout llAttentionCounts;

  @NonNull
  public final TextView tvAttentionCounts;

  @NonNull
  public final LinearLayout llFansCounts;

  @NonNull
  public final TextView tvFansCounts;

  @NonNull
  public final LinearLayout llHotCounts;

  @NonNull
  public final TextView tvHotCounts;

  @NonNull
  public final LinearLayout llHonorCounts;

  @NonNull
  public final TextView tvHonorCounts;

  @NonNull
  public final TextView tvQuery;

  /**
   * tabLayout and viewPager are separate references; nothing in this class links the tabs to the
   * pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActMyArticleMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivShare, ImageView ivAvatar, TextView tvNickname, TextView tvBrief, ImageView ivIdCard, TextView tvEdit, TextView tvAttView, LinearLayout llAttentionCounts, TextView tvAttentionCounts, LinearLayout llFansCounts, TextView tvFansCounts, LinearLayout llHotCounts, TextView tvHotCounts, LinearLayout llHonorCounts, TextView tvHonorCounts, TextView tvQuery, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvBrief = tvBrief;
    this.ivIdCard = ivIdCard;
    this.tvEdit = tvEdit;
    this.tvAttView = tvAttView;
    this.llAttentionCounts = llAttentionCounts;
    this.tvAttentionCounts = tvAttentionCounts;
    this.llFansCounts = llFansCounts;
    this.tvFansCounts = tvFansCounts;
    this.llHotCounts = llHotCounts;
    this.tvHotCounts = tvHotCounts;
    this.llHonorCounts = llHonorCounts;
    this.tvHonorCounts = tvHonorCounts;
    this.tvQuery = tvQuery;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
