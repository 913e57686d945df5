/*
 * Declares the views of an options row with an icon and a text, shared as public final fields,
 * plus an untyped itemData property whose setter each subclass must supply.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOptionsBlackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOption;

  /**
   * Set only by the subclass setter; getItemData returns it unchanged, null included.
   */
  @Bindable
  protected Object mItemData;

  protected ItemOptionsBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvOption = tvOption;
  }

  public abstract void setItemData(@Nullable Object itemData);

  @Nullable
  public Object getItemData() {
    return mItemData;
  }
}
