package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvError;

  protected ViewItemErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError = tvError;
  }
}
