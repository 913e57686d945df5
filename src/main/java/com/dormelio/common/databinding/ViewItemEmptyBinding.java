package com.dormelio.common.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemEmptyBinding extends ViewDataBinding {
  @Bindable
  protected Object mState;

  protected ViewItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable Object state);

  @Nullable
  public Object getState() {
    return mState;
  }
}
