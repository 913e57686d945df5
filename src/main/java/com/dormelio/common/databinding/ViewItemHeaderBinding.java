package com.dormelio.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTop;

  protected ViewItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTop = flTop;
  }
}
