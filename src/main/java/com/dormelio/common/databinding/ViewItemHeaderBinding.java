/*
 * Holds the header row's single frame and gives three ways to get the binding: inflate with a
 * parent, inflate without one, or bind to an existing view.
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
 * List header row: a frame for the page's header view.
 */
public abstract class ViewItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTop;

  /**
   * flTop comes from slot 1 of the array the subclass maps.
   */
  protected ViewItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTop = flTop;
  }

  @NonNull
  public static ViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_item_header, root, attachToRoot);
  }

  /**
   * A null parent leaves the root's layout_ attributes unapplied; use the three-argument form when
   * the row's size must follow its parent.
   */
  @NonNull
  public static ViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_item_header, null, false);
  }

  public static ViewItemHeaderBinding bind(@NonNull View view) {
    return (ViewItemHeaderBinding) DataBindingUtil.bind(view);
  }
}
