/*
 * Abstract binding base for a layout with a medal image and a name text, both exposed as public
 * final fields. It also holds an untyped item value for subclasses, which the getter returns.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMedalListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Object mItemData;

  protected ItemMedalListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMedal, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
    this.tvName = tvName;
  }

  /**
   * Takes null or any object; the value's type is not checked.
   */
  public abstract void setItemData(@Nullable Object itemData);

  @Nullable
  public Object getItemData() {
    return mItemData;
  }
}
