/*
 * Declares the binding for the view_item_bottom row and exposes its one TextView as tvBottom.
 * Static helpers inflate that layout or bind an existing view through DataBindingUtil.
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
 * End-of-list row.
 */
public abstract class ViewItemBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBottom;

  protected ViewItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottom = tvBottom;
  }

  @NonNull
  public static ViewItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row layout params from that parent
    // without adding it. RecyclerView needs false here, because it adds rows itself.
    return DataBindingUtil.inflate(inflater, R.layout.view_item_bottom, root, attachToRoot);
  }

  @NonNull
  public static ViewItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_item_bottom, null, false);
  }

  public static ViewItemBottomBinding bind(@NonNull View view) {
    return (ViewItemBottomBinding) DataBindingUtil.bind(view);
  }
}
