/*
 * Typed access to the dialog_bottom_tool_dialog layout. It declares no child view fields and no
 * variables, so only the root view is reachable through it. Both inflate overloads go through
 * DataBindingUtil, and the single-argument one passes a null parent with attachToRoot false. bind
 * returns the binding for a view that is already inflated.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class DialogBottomToolDialogBinding extends ViewDataBinding {
  protected DialogBottomToolDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomToolDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_tool_dialog, root, attachToRoot);
  }

  @NonNull
  public static DialogBottomToolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_tool_dialog, null, false);
  }

  public static DialogBottomToolDialogBinding bind(@NonNull View view) {
    return (DialogBottomToolDialogBinding) DataBindingUtil.bind(view);
  }
}
