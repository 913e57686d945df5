/*
 * Exposes the loading row's progress bar and text as final fields, and inflates or binds
 * R.layout.view_item_loading. ViewItemLoadingBindingImpl supplies the views from its mapped array.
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
 * Loading-more row.
 */
public abstract class ViewItemLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar loadingProgress;

  @NonNull
  public final android.widget.TextView loadingText;

  /**
   * loadingProgress and loadingText arrive as slots 1 and 2 of the subclass's mapped array, in
   * that order.
   */
  protected ViewItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar loadingProgress, android.widget.TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
  }

  /**
   * attachToRoot true adds the row to root at once; false only uses root to resolve layout params.
   */
  @NonNull
  public static ViewItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_item_loading, root, attachToRoot);
  }

  @NonNull
  public static ViewItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_item_loading, null, false);
  }

  /**
   * The cast fails if the view was inflated from a layout whose binding is of another type.
   */
  public static ViewItemLoadingBinding bind(@NonNull View view) {
    return (ViewItemLoadingBinding) DataBindingUtil.bind(view);
  }
}
