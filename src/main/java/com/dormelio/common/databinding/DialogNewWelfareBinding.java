/*
 * Keeps two final ImageView references, a and b, supplied through the protected constructor
 * together with the root view and observed-field count.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNewWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  protected DialogNewWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, ImageView b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
  }
}
