/*
 * Holds the topic share card's views as public final fields: the content column, topic image,
 * title and manager text, the user row with avatar and nickname, and a QR image. It declares no
 * bindable data, so the code that builds the card fills these views directly. The subclass
 * supplies them once, right after they are found in the inflated layout.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTopicShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final ImageView ivTopicImg;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvTopicManager;

  @NonNull
  public final LinearLayout userRow;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final ImageView ivQr;

  protected ViewTopicShareBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llShareContent, ImageView ivTopicImg, TextView tvTopicTitle, TextView tvTopicManager, LinearLayout userRow, ImageView ivUserHead, TextView tvUserNickname, ImageView ivQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShareContent = llShareContent;
    this.ivTopicImg = ivTopicImg;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTopicManager = tvTopicManager;
    this.userRow = userRow;
    this.ivUserHead = ivUserHead;
    this.tvUserNickname = tvUserNickname;
    this.ivQr = ivQr;
  }
}
