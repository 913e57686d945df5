/*
 * Declares handles for a filter dialog's linear container and its two text views, which the
 * constructor stores as given. There is no bindable variable, so the layout has no data to rebind
 * and callers work with the views directly.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommunityFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clDialogRoot;

  @NonNull
  public final TextView tvFilterFirst;

  @NonNull
  public final TextView tvFilterSecond;

  protected DialogCommunityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clDialogRoot, TextView tvFilterFirst, TextView tvFilterSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialogRoot = clDialogRoot;
    this.tvFilterFirst = tvFilterFirst;
    this.tvFilterSecond = tvFilterSecond;
  }
}
