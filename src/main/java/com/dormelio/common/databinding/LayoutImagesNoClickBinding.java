/*
 * Declares the binding for a layout with three image views. It keeps them as public final fields
 * set once by the constructor, and holds one nullable images value behind an abstract setter and a
 * plain getter.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImagesNoClickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @Bindable
  protected Object mImages;

  protected LayoutImagesNoClickBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage1, ImageView ivImage2, ImageView ivImage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
  }

  /**
   * The subclass decides how the value is stored and how a rebind is requested.
   */
  public abstract void setImages(@Nullable Object images);

  @Nullable
  public Object getImages() {
    return mImages;
  }
}
