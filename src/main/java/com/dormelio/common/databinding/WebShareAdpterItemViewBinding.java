/*
 * Holds the three views of a share row (the container, its icon and its title) plus a bindable
 * ShareItemData. The subclass implements setItem, and getItem returns the stored item, which is
 * null until one is set.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.common.bean.ShareItemData;

public abstract class WebShareAdpterItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemShareLl;

  @NonNull
  public final ImageView itemIconIv;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * Written only through setItem in the subclass, which also marks it dirty so that the next
   * binding pass pushes its icon and text into the views.
   */
  @Bindable
  protected ShareItemData mItem;

  protected WebShareAdpterItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemShareLl, ImageView itemIconIv, TextView itemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemShareLl = itemShareLl;
    this.itemIconIv = itemIconIv;
    this.itemTitleTv = itemTitleTv;
  }

  public abstract void setItem(@Nullable ShareItemData item);

  @Nullable
  public ShareItemData getItem() {
    return mItem;
  }
}
