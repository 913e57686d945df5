/*
 * Abstract binding for one reply row. It receives nineteen views from the subclass constructor,
 * stores each in a final field, and then stores five of them again under second names. The
 * bindable mRecord holds the reply record, which the subclass's setRecord sets and getRecord
 * reads.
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
import com.dormelio.module_community.bean.CommunityListReplyBean;
import com.dormelio.zt_new_common.view.TextImageView;
import com.dormelio.zt_new_common.view.roundImage.RoundedImageView;

/**
 * One reply of a post's reply list. The list page names some views by their role (tvNickname,
 * tvExpand, tvMoreReply, tvReply, llLike), which are the same views.
 */
public abstract class DetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTop;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final ImageView ivMessageReply;

  @NonNull
  public final ImageView ivMoreTag;

  @NonNull
  public final ImageView ivReplyImage;

  @NonNull
  public final LinearLayout llNewReply;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final ImageView ivAttr;

  @NonNull
  public final LinearLayout rlFirstContent;

  @NonNull
  public final TextImageView tivSource;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final TextView tvReplyAmount;

  @NonNull
  public final TextView tvRecordInfo;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeAmount;

  @NonNull
  public final TextView tvInsertTime;

  // the same views under the names the list page uses
  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvMoreReply;

  @NonNull
  public final ImageView tvReply;

  @NonNull
  public final LinearLayout llLike;

  @Bindable
  protected CommunityListReplyBean.Record mRecord;

  /**
   * The alias fields get no parameters of their own. They are filled from the matching views at
   * the end, so both names refer to the same object.
   */
  protected DetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTop,
      RoundedImageView ivAvatar, ImageView ivContentImage, ImageView ivMessageReply, ImageView ivMoreTag,
      ImageView ivReplyImage, LinearLayout llNewReply, LinearLayout llSupport, ImageView ivAttr,
      LinearLayout rlFirstContent, TextImageView tivSource, TextView tvContent, ImageView ivIndex,
      TextView tvReplyAmount, TextView tvRecordInfo, TextView tvShowMore, TextView tvLike, TextView tvLikeAmount,
      TextView tvInsertTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTop = tvTop;
    this.ivAvatar = ivAvatar;
    this.ivContentImage = ivContentImage;
    this.ivMessageReply = ivMessageReply;
    this.ivMoreTag = ivMoreTag;
    this.ivReplyImage = ivReplyImage;
    this.llNewReply = llNewReply;
    this.llSupport = llSupport;
    this.ivAttr = ivAttr;
    this.rlFirstContent = rlFirstContent;
    this.tivSource = tivSource;
    this.tvContent = tvContent;
    this.ivIndex = ivIndex;
    this.tvReplyAmount = tvReplyAmount;
    this.tvRecordInfo = tvRecordInfo;
    this.tvShowMore = tvShowMore;
    this.tvLike = tvLike;
    this.tvLikeAmount = tvLikeAmount;
    this.tvInsertTime = tvInsertTime;
    // tvNickname and tvRecordInfo are one view, so setting text through either changes the same
    // TextView.
    this.tvNickname = tvRecordInfo;
    this.tvExpand = tvShowMore;
    // tvMoreReply aliases tvReplyAmount, so, for example, tvMoreReply.setVisibility also hides the
    // reply count view.
    this.tvMoreReply = tvReplyAmount;
    // tvReply is typed ImageView despite its prefix, because it aliases ivMessageReply.
    this.tvReply = ivMessageReply;
    // llLike aliases llSupport, so a click listener set through one replaces any listener set
    // through the other.
    this.llLike = llSupport;
  }

  /**
   * The record type is the nested Record class of CommunityListReplyBean, and getRecord returns
   * null until this is called.
   */
  public abstract void setRecord(@Nullable CommunityListReplyBean.Record record);

  @Nullable
  public CommunityListReplyBean.Record getRecord() {
    return mRecord;
  }
}
