/*
 * Abstract binding for an item that shows a Bitmap slot in a single ImageView. The bitmap is held
 * in the bindable mItem, which the subclass's setItem sets and getItem reads.
 */
package com.dormelio.module_community.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CutItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cut;

  @Bindable
  protected Bitmap mItem;

  protected CutItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cut = cut;
  }

  public abstract void setItem(@Nullable Bitmap item);

  @Nullable
  public Bitmap getItem() {
    return mItem;
  }
}
