/*
 * Holds seven final view references: two ImageViews, four TextViews and one LinearLayout. Each is
 * assigned once by the subclass constructor in the order of its parameters and exposed as a public
 * field.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFundsPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView c;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  /**
   * Arguments must come in the order a, c, e, f, g, h, i, with the types declared for each.
   */
  protected DialogFundsPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, ImageView c, TextView e, TextView f, LinearLayout g, TextView h, TextView i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
