/*
 * Declares a layout bound to one nullable String, item. It exposes no view fields, so the subclass
 * displays the value; getItem returns the last value set.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VoteItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  protected VoteItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }
}
