/*
 * Typed holder for a recommended-user card. It holds a card container, an avatar image, name and
 * description TextViews and a follow TextView, plus a bindable CommunityRecommendBean item.
 * Subclasses pass these five views to the constructor in that order and implement setItem, and
 * getItem returns the stored mItem.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.bean.CommunityRecommendBean;

public abstract class ItemCommunityRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recommendCard;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @Bindable
  protected CommunityRecommendBean mItem;

  protected ItemCommunityRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout recommendCard, ImageView ivAvatar, TextView tvName, TextView tvDesc, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendCard = recommendCard;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
  }

  /**
   * Implementations store the bean in mItem and schedule a rebind of the card.
   */
  public abstract void setItem(@Nullable CommunityRecommendBean item);

  @Nullable
  public CommunityRecommendBean getItem() {
    return mItem;
  }
}
