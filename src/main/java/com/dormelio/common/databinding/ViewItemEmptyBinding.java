/*
 * Declares a binding for the view_item_empty layout that exposes no views and no variables, only
 * the root through the base class. Static helpers inflate it or bind an existing view.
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
 * Row of zero height for items with no registered view type.
 */
public abstract class ViewItemEmptyBinding extends ViewDataBinding {
  protected ViewItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets layout params from that parent but is not
    // added to it.
    return DataBindingUtil.inflate(inflater, R.layout.view_item_empty, root, attachToRoot);
  }

  @NonNull
  public static ViewItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no LayoutParams.
    return DataBindingUtil.inflate(inflater, R.layout.view_item_empty, null, false);
  }

  public static ViewItemEmptyBinding bind(@NonNull View view) {
    return (ViewItemEmptyBinding) DataBindingUtil.bind(view);
  }
}
