/*
 * Gives typed, non-null handles to fourteen views of a dialog layout: three images, nine text
 * views and two linear layouts. The class declares no bindable variables, so nothing in the
 * binding writes to these views, and whoever holds the binding reads the fields and sets their
 * content. The shown subclass, DialogMainHotPersonBindingImpl, maps the views from the inflated
 * tree and passes them in through the protected constructor.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMainHotPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvAttrDesc;

  @NonNull
  public final LinearLayout llCommunityRank;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvCommunityRank;

  @NonNull
  public final TextView tvCommunityPercent;

  @NonNull
  public final LinearLayout llMatchRank;

  @NonNull
  public final TextView tvMatchPopularity;

  @NonNull
  public final TextView tvGeneration;

  @NonNull
  public final TextView tvMatchPercent;

  @NonNull
  public final TextView tvPopularityList;

  @NonNull
  public final ImageView ivActBanner;

  /**
   * Forwards the component, root and count of observed local fields to ViewDataBinding, then keeps
   * each view in a final field; the subclass passes 0 for the count since it observes nothing.
   */
  protected DialogMainHotPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivVerify, TextView tvNickName, TextView tvAttrDesc, LinearLayout llCommunityRank, TextView tvPopularity, TextView tvCommunityRank, TextView tvCommunityPercent, LinearLayout llMatchRank, TextView tvMatchPopularity, TextView tvGeneration, TextView tvMatchPercent, TextView tvPopularityList, ImageView ivActBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivVerify = ivVerify;
    this.tvNickName = tvNickName;
    this.tvAttrDesc = tvAttrDesc;
    this.llCommunityRank = llCommunityRank;
    this.tvPopularity = tvPopularity;
    this.tvCommunityRank = tvCommunityRank;
    this.tvCommunityPercent = tvCommunityPercent;
    this.llMatchRank = llMatchRank;
    this.tvMatchPopularity = tvMatchPopularity;
    this.tvGeneration = tvGeneration;
    this.tvMatchPercent = tvMatchPercent;
    this.tvPopularityList = tvPopularityList;
    this.ivActBanner = ivActBanner;
  }
}
