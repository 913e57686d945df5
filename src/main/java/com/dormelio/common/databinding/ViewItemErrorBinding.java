/*
 * Declares the binding for the view_item_error row and exposes its one TextView as tvError. Static
 * helpers inflate that layout or bind an existing view through DataBindingUtil.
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
 * Load-failed row; a tap retries.
 */
public abstract class ViewItemErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvError;

  protected ViewItemErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError = tvError;
  }

  @NonNull
  public static ViewItemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When a RecyclerView will add the row, pass its parent with attachToRoot false. This gives
    // the row the parent's layout params without adding it twice.
    return DataBindingUtil.inflate(inflater, R.layout.view_item_error, root, attachToRoot);
  }

  @NonNull
  public static ViewItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_item_error, null, false);
  }

  public static ViewItemErrorBinding bind(@NonNull View view) {
    return (ViewItemErrorBinding) DataBindingUtil.bind(view);
  }
}
