/*
 * Holds the toast layout's container and content text view as public final fields, filled once by
 * a subclass constructor. It declares no data variables, so callers set the text on tvContent
 * directly.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToastLayoutTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toastContainer;

  @NonNull
  public final TextView tvContent;

  protected ToastLayoutTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout toastContainer, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastContainer = toastContainer;
    this.tvContent = tvContent;
  }
}
