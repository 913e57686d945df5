/*
 * Abstract binding base for a layout with an icon image and a name text, both exposed as public
 * final fields. It also holds one untyped item value that subclasses set and the getter reads
 * back.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLongClickBlackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Object mItemData;

  protected ItemLongClickBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setItemData(@Nullable Object itemData);

  @Nullable
  public Object getItemData() {
    return mItemData;
  }
}
