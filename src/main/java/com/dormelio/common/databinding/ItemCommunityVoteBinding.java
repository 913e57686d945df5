/*
 * Holds a vote option row's option and percent TextViews together with one bindable untyped item;
 * setItemData is supplied by the subclass, which keeps the object in mItemData, and getItemData
 * returns that reference unchanged, or null before anything is set.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityVoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPercent;

  @Bindable
  protected Object mItemData;

  protected ItemCommunityVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOption, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
    this.tvPercent = tvPercent;
  }

  public abstract void setItemData(@Nullable Object itemData);

  @Nullable
  public Object getItemData() {
    return mItemData;
  }
}
