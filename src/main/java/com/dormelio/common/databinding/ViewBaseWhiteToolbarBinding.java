/*
 * Declares the light toolbar binding with the same eight view fields, in the same types and order
 * as the dark one, set once by the constructor. It also has static helpers that inflate the
 * view_base_white_toolbar layout or bind an existing view through DataBindingUtil. The two classes
 * share no supertype beyond ViewDataBinding, so code serving both toolbars has to handle each
 * type.
 */
package com.dormelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common.R;

/**
 * Light page toolbar: back text, drawer icon, title, right share/options/text and a divider.
 */
public abstract class ViewBaseWhiteToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView toolbarBack;

  @NonNull
  public final android.widget.ImageView toolbarLeftDrawer;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarRightLayout;

  @NonNull
  public final android.widget.ImageView toolbarRightShare;

  @NonNull
  public final android.widget.ImageView toolbarRightOptions;

  @NonNull
  public final android.widget.TextView toolbarRightText;

  @NonNull
  public final android.view.View toolbarDividerV;

  /**
   * Arguments arrive in the slot order 1 to 8 used by the subclass's casts. Three parameters are
   * TextViews and three are ImageViews, so swapping two of them would still compile.
   */
  protected ViewBaseWhiteToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView toolbarBack, android.widget.ImageView toolbarLeftDrawer, android.widget.TextView toolbarTitle, androidx.constraintlayout.widget.ConstraintLayout toolbarRightLayout, android.widget.ImageView toolbarRightShare, android.widget.ImageView toolbarRightOptions, android.widget.TextView toolbarRightText, android.view.View toolbarDividerV) {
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

  @NonNull
  public static ViewBaseWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root and its binding is still returned. With
    // false, root is used only to build layout params.
    return DataBindingUtil.inflate(inflater, R.layout.view_base_white_toolbar, root, attachToRoot);
  }

  @NonNull
  public static ViewBaseWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the top view's layout_ attributes produce no LayoutParams until the caller
    // sets some.
    return DataBindingUtil.inflate(inflater, R.layout.view_base_white_toolbar, null, false);
  }

  public static ViewBaseWhiteToolbarBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view belongs to another binding layout.
    return (ViewBaseWhiteToolbarBinding) DataBindingUtil.bind(view);
  }
}
