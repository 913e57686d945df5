/*
 * Holds final typed references to three views of one layout, two LinearLayouts and a TextView, so
 * callers can use them directly. Only a subclass can build it: the protected constructor forwards
 * the first three arguments to ViewDataBinding and stores the views.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AiXiaoerShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final LinearLayout contentLayout;

  protected AiXiaoerShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, TextView tvShareTitle, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.tvShareTitle = tvShareTitle;
    this.contentLayout = contentLayout;
  }
}
