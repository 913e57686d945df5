/*
 * Holds the single logo image view of its layout as a public final field and declares no bindable
 * variable.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutShareTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  protected LayoutShareTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }
}
