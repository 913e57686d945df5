package com.dormelio.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flError;

  protected ViewItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBottom, FrameLayout flLoading, FrameLayout flError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.flLoading = flLoading;
    this.flError = flError;
  }
}
