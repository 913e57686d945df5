/*
 * Typed access to the dialog_first_more layout. It exposes an ImageView and a ConstraintLayout
 * named closeView, and declares no variables. The concrete subclass supplies both views from its
 * id lookup when the binding is created, and they are fixed for the binding's life. Instances come
 * from inflate, which uses DataBindingUtil with or without a parent, or from bind on an already
 * inflated view.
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

public abstract class DialogFirstMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout closeView;

  /**
   * Receives the two child views in the order the subclass reads them from its slots: imageView
   * from slot 1, closeView from slot 2.
   */
  protected DialogFirstMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.closeView = closeView;
  }

  @NonNull
  public static DialogFirstMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_first_more, root, attachToRoot);
  }

  @NonNull
  public static DialogFirstMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_first_more, null, false);
  }

  public static DialogFirstMoreBinding bind(@NonNull View view) {
    return (DialogFirstMoreBinding) DataBindingUtil.bind(view);
  }
}
