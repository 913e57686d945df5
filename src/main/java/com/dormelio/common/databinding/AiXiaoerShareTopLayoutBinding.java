/*
 * Holds final typed references to three views of one layout, a LinearLayout, an ImageView and a
 * TextView, so callers can use them directly. The protected constructor is the only way to build
 * it: it forwards the first three arguments to ViewDataBinding and stores each view once.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AiXiaoerShareTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvShareTitle;

  protected AiXiaoerShareTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, ImageView ivLogo, TextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.ivLogo = ivLogo;
    this.tvShareTitle = tvShareTitle;
  }
}
