/*
 * Holds final typed references to the views of a card settings layout: the ivAvatar image plus the
 * tvName, tvOrg, tvServeNum and tvMobile text views. The Impl subclass finds the views and hands
 * them to the protected constructor, which stores them in that order.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActIdCardSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvServeNum;

  @NonNull
  public final TextView tvMobile;

  protected ActIdCardSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvName, TextView tvOrg, TextView tvServeNum, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvOrg = tvOrg;
    this.tvServeNum = tvServeNum;
    this.tvMobile = tvMobile;
  }
}
