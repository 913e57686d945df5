/*
 * Holds one ImageView and two TextViews, in fields a, d and e, as final references set once by a
 * subclass constructor. The binding component, root view and field count go to ViewDataBinding.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTouristsWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  protected DialogTouristsWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, TextView d, TextView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.d = d;
    this.e = e;
  }
}
