package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottom;

  protected ViewItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottom = tvBottom;
  }
}
