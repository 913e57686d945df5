/*
 * Holds final typed references to the 36 views of one layout that have ids. In field order they
 * cover an avatar and user row, several title and content image slots, a tag row, a remark block
 * built from plain Views and text, a card frame with its own avatar, texts and icons, and finally
 * a subtitle and a QR image. The class carries no data or variables of its own. Callers fill these
 * views directly through the public fields. Only a subclass can create it: the protected
 * constructor passes the first three arguments to ViewDataBinding and then stores each view in
 * parameter order.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommunityShareScreenShotLayoutBinding extends ViewDataBinding {
  /**
   * screenShotRoot is filled from slot 1 by the subclass, so it is an inner LinearLayout and not
   * the view that getRoot returns, which comes from slot 0.
   */
  @NonNull
  public final LinearLayout screenShotRoot;

  @NonNull
  public final LinearLayout screenShotContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarVerify;

  @NonNull
  public final ImageView postPendantIv;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final ImageView awardImage;

  @NonNull
  public final ImageView screenQTitle;

  @NonNull
  public final ImageView screenShotTitle;

  /**
   * Typed as ImageView despite its tv prefix, so TextView calls such as setText are not available
   * on it.
   */
  @NonNull
  public final ImageView tvAnswerContent;

  @NonNull
  public final ImageView screenShotContImage;

  @NonNull
  public final ImageView screenShotStockImage;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ImageView ivTagIcon;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * remarkBorder, remarkBgStart and remarkBgEnd are typed as plain View, so only View methods such
   * as background or visibility setters apply to them.
   */
  @NonNull
  public final View remarkBorder;

  @NonNull
  public final View remarkBgStart;

  @NonNull
  public final View remarkBgEnd;

  @NonNull
  public final ImageView ivRemarkLogo;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvRemarkText;

  @NonNull
  public final FrameLayout idCardLayout;

  @NonNull
  public final ImageView ivIdCardBg;

  @NonNull
  public final ImageView ivCardAvatar;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardServeNum;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardOrg;

  @NonNull
  public final TextView tvCardMobile;

  @NonNull
  public final ImageView ivCardAddressIcon;

  @NonNull
  public final ImageView ivCardMobileIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * The 36 view parameters must arrive in exactly this order, because the subclass passes
   * bindings[1] through bindings[36] in sequence. Reordering the parameters without also
   * reordering those casts would put views in the wrong fields or make a cast fail.
   */
  protected CommunityShareScreenShotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout screenShotRoot, LinearLayout screenShotContent, ImageView ivAvatar, ImageView ivAvatarVerify, ImageView postPendantIv, TextView tvUserName, TextView tvCreateTime, ImageView awardImage, ImageView screenQTitle, ImageView screenShotTitle, ImageView tvAnswerContent, ImageView screenShotContImage, ImageView screenShotStockImage, LinearLayout tagLayout, ImageView ivTagIcon, TextView tvTag, TextView tvTagContent, LinearLayout llRemark, View remarkBorder, View remarkBgStart, View remarkBgEnd, ImageView ivRemarkLogo, TextView tvRemarkTitle, TextView tvRemarkText, FrameLayout idCardLayout, ImageView ivIdCardBg, ImageView ivCardAvatar, TextView tvCardName, TextView tvCardServeNum, TextView tvCardNumber, TextView tvCardOrg, TextView tvCardMobile, ImageView ivCardAddressIcon, ImageView ivCardMobileIcon, TextView tvSubtitle, ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenShotRoot = screenShotRoot;
    this.screenShotContent = screenShotContent;
    this.ivAvatar = ivAvatar;
    this.ivAvatarVerify = ivAvatarVerify;
    this.postPendantIv = postPendantIv;
    this.tvUserName = tvUserName;
    this.tvCreateTime = tvCreateTime;
    this.awardImage = awardImage;
    this.screenQTitle = screenQTitle;
    this.screenShotTitle = screenShotTitle;
    this.tvAnswerContent = tvAnswerContent;
    this.screenShotContImage = screenShotContImage;
    this.screenShotStockImage = screenShotStockImage;
    this.tagLayout = tagLayout;
    this.ivTagIcon = ivTagIcon;
    this.tvTag = tvTag;
    this.tvTagContent = tvTagContent;
    this.llRemark = llRemark;
    this.remarkBorder = remarkBorder;
    this.remarkBgStart = remarkBgStart;
    this.remarkBgEnd = remarkBgEnd;
    this.ivRemarkLogo = ivRemarkLogo;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRemarkText = tvRemarkText;
    this.idCardLayout = idCardLayout;
    this.ivIdCardBg = ivIdCardBg;
    this.ivCardAvatar = ivCardAvatar;
    this.tvCardName = tvCardName;
    this.tvCardServeNum = tvCardServeNum;
    this.tvCardNumber = tvCardNumber;
    this.tvCardOrg = tvCardOrg;
    this.tvCardMobile = tvCardMobile;
    this.ivCardAddressIcon = ivCardAddressIcon;
    this.ivCardMobileIcon = ivCardMobileIcon;
    this.tvSubtitle = tvSubtitle;
    this.ivQrCode = ivQrCode;
  }
}
