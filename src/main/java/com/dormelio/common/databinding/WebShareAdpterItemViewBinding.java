package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebShareAdpterItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemShareLl;

  @NonNull
  public final ImageView itemIconIv;

  @NonNull
  public final TextView itemTitleTv;

  @Bindable
  protected Object mItemData;

  protected WebShareAdpterItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemShareLl, ImageView itemIconIv, TextView itemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemShareLl = itemShareLl;
    this.itemIconIv = itemIconIv;
    this.itemTitleTv = itemTitleTv;
  }

  public abstract void setItemData(@Nullable Object itemData);

  @Nullable
  public Object getItemData() {
    return mItemData;
  }
}
