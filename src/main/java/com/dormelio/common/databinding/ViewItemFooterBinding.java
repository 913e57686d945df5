/*
 * Exposes the footer row's three frames as final fields and builds the binding in one of two ways:
 * inflating R.layout.view_item_footer, or attaching to a view that is already inflated.
 * ViewItemFooterBindingImpl fills the fields from its mapped views.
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
 * List footer row: one frame each for the end-of-list, loading and error views.
 */
public abstract class ViewItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flBottom;

  @NonNull
  public final android.widget.FrameLayout flLoading;

  @NonNull
  public final android.widget.FrameLayout flError;

  /**
   * Takes frames the subclass has already looked up; localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected ViewItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flBottom, android.widget.FrameLayout flLoading, android.widget.FrameLayout flError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.flLoading = flLoading;
    this.flError = flError;
  }

  @NonNull
  public static ViewItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_item_footer, root, attachToRoot);
  }

  /**
   * With a null parent and no attach, layout_ attributes on the layout's root are not applied to
   * the returned view.
   */
  @NonNull
  public static ViewItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_item_footer, null, false);
  }

  /**
   * The cast throws ClassCastException if the view belongs to another layout's binding.
   */
  public static ViewItemFooterBinding bind(@NonNull View view) {
    return (ViewItemFooterBinding) DataBindingUtil.bind(view);
  }
}
