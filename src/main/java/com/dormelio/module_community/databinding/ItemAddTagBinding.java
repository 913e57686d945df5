/*
 * Typed holder for a tag row with a single name TextView and a bindable TagBean item. Subclasses
 * pass the view to the constructor and implement setItem, and getItem returns the stored mItem.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.zt_new_common.bean.TagBean;

public abstract class ItemAddTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected TagBean mItem;

  protected ItemAddTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable TagBean item);

  @Nullable
  public TagBean getItem() {
    return mItem;
  }
}
