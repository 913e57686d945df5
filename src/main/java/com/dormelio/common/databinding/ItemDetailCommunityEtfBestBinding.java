/*
 * Holds a row's name, code and rate TextViews plus one bindable untyped item; the subclass
 * implements setItemData and keeps the object in mItemData, which getItemData returns as is, or
 * null until first set. The three views are fixed at construction and never reassigned.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailCommunityEtfBestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRate;

  @Bindable
  protected Object mItemData;

  protected ItemDetailCommunityEtfBestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvCode, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvCode = tvCode;
    this.tvRate = tvRate;
  }

  public abstract void setItemData(@Nullable Object itemData);

  @Nullable
  public Object getItemData() {
    return mItemData;
  }
}
