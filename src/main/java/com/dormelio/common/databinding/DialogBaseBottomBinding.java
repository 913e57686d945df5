/*
 * Holds two views of a bottom dialog, a plain background View and a FrameLayout, as typed fields
 * the subclass assigns through the constructor.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBottomBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout contentLayout;

  protected DialogBaseBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
  }
}
