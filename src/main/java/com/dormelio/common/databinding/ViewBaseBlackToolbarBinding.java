package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBlackToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final ImageView toolbarLeftDrawer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout toolbarRightLayout;

  @NonNull
  public final ImageView toolbarRightShare;

  @NonNull
  public final ImageView toolbarRightOptions;

  @NonNull
  public final TextView toolbarRightText;

  @NonNull
  public final View toolbarDividerV;

  protected ViewBaseBlackToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toolbarBack, ImageView toolbarLeftDrawer, TextView toolbarTitle, ConstraintLayout toolbarRightLayout, ImageView toolbarRightShare, ImageView toolbarRightOptions, TextView toolbarRightText, View toolbarDividerV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarLeftDrawer = toolbarLeftDrawer;
    this.toolbarTitle = toolbarTitle;
    this.toolbarRightLayout = toolbarRightLayout;
    this.toolbarRightShare = toolbarRightShare;
    this.toolbarRightOptions = toolbarRightOptions;
    this.toolbarRightText = toolbarRightText;
    this.toolbarDividerV = toolbarDividerV;
  }
}
