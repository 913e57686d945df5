/*
 * Holds the tv_option text view of an options bubble layout and an untyped itemData property, with
 * the setter left to the subclass.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOptionsBubbleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOption;

  @Bindable
  protected Object mItemData;

  protected ItemOptionsBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  public abstract void setItemData(@Nullable Object itemData);

  @Nullable
  public Object getItemData() {
    return mItemData;
  }
}
