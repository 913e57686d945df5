/*
 * Declares the dark toolbar binding: eight public view fields set once in the constructor, plus
 * static helpers that inflate the view_base_black_toolbar layout or bind an existing view through
 * DataBindingUtil, which builds the concrete subclass. The class declares no bindable variables,
 * so callers read and change the toolbar views directly through these fields.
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
 * Dark page toolbar, with the same views as the light one.
 */
public abstract class ViewBaseBlackToolbarBinding extends ViewDataBinding {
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
   * The parameter order must match the slot order 1 to 8 that the subclass casts from its mapped
   * array. Swapping two arguments of the same type would still compile but bind the wrong view.
   */
  protected ViewBaseBlackToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView toolbarBack, android.widget.ImageView toolbarLeftDrawer, android.widget.TextView toolbarTitle, androidx.constraintlayout.widget.ConstraintLayout toolbarRightLayout, android.widget.ImageView toolbarRightShare, android.widget.ImageView toolbarRightOptions, android.widget.TextView toolbarRightText, android.view.View toolbarDividerV) {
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
  public static ViewBaseBlackToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // supplies the layout params for the toolbar's top view.
    return DataBindingUtil.inflate(inflater, R.layout.view_base_black_toolbar, root, attachToRoot);
  }

  @NonNull
  public static ViewBaseBlackToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_ attributes are not turned into LayoutParams, so the
    // caller must supply params when adding the view.
    return DataBindingUtil.inflate(inflater, R.layout.view_base_black_toolbar, null, false);
  }

  public static ViewBaseBlackToolbarBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view was inflated from a different binding layout.
    return (ViewBaseBlackToolbarBinding) DataBindingUtil.bind(view);
  }
}
