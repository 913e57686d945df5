/*
 * Holds final typed references to five views of one layout, a LinearLayout, two ImageViews, a
 * TextView and another ImageView, in constructor order. Only a subclass can build it: the
 * protected constructor forwards the first three arguments to ViewDataBinding and stores each view
 * once.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommunityShareScreenShotLayoutOldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout screenShotRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView screenShotTitle;

  @NonNull
  public final ImageView ivQrCode;

  protected CommunityShareScreenShotLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout screenShotRoot, ImageView ivAvatar, TextView tvUserName, ImageView screenShotTitle, ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenShotRoot = screenShotRoot;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.screenShotTitle = screenShotTitle;
    this.ivQrCode = ivQrCode;
  }
}
