/*
 * Abstract view-binding base for a layout with one image and one title view. Both views are public
 * final fields, and it holds one untyped item value that subclasses set and the getter returns.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeCollegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Object mItemData;

  protected ItemHomeCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemData(@Nullable Object itemData);

  @Nullable
  public Object getItemData() {
    return mItemData;
  }
}
