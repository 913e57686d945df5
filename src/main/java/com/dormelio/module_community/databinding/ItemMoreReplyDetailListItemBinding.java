/*
 * Abstract binding for one reply row. It has a head row with avatar, nickname and a more icon, a
 * content area that is either text with an expand label or an image, and a foot row with time, a
 * reply label and a like group. It keeps the views as public fields for callers, plus one bindable
 * Record that ItemMoreReplyDetailListItemBindingImpl writes into them.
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
import com.dormelio.module_community.bean.CommunityListReplyBean.Record;
import com.dormelio.zt_new_common.view.roundImage.RoundedImageView;

public abstract class ItemMoreReplyDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headRow;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final LinearLayout footRow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ImageView ivLikeIcon;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * The reply record currently shown, set through the subclass's setItem; null before the first
   * call.
   */
  @Bindable
  protected Record mItem;

  /**
   * Receives the views in the same order as the id slots 1 to 13 that the subclass maps from the
   * layout.
   */
  protected ItemMoreReplyDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headRow, RoundedImageView ivAvatar, TextView tvNickName, ImageView ivMore, TextView tvContent, TextView tvExpand, ImageView ivContentImage, LinearLayout footRow, TextView tvTime, TextView tvReply, LinearLayout llLike, ImageView ivLikeIcon, TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headRow = headRow;
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.ivContentImage = ivContentImage;
    this.footRow = footRow;
    this.tvTime = tvTime;
    this.tvReply = tvReply;
    this.llLike = llLike;
    this.ivLikeIcon = ivLikeIcon;
    this.tvLikeCount = tvLikeCount;
  }

  public abstract void setItem(@Nullable Record item);

  @Nullable
  public Record getItem() {
    return mItem;
  }
}
