/*
 * Declares a rank row's views (rank text, avatar image, name text, rate text and a follow control
 * typed as TextView) plus an untyped itemData property with an abstract setter.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemZuheRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRank;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  /**
   * Declared as TextView, so the layout's follow control must be a TextView or a subclass for the
   * implementing constructor's cast.
   */
  @NonNull
  public final TextView btnFollow;

  /**
   * Read back unchanged by getItemData; null until a subclass sets it.
   */
  @Bindable
  protected Object mItemData;

  protected ItemZuheRankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRank, ImageView ivAvatar, TextView tvName, TextView tvRate, TextView btnFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRank = tvRank;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.btnFollow = btnFollow;
  }

  public abstract void setItemData(@Nullable Object itemData);

  @Nullable
  public Object getItemData() {
    return mItemData;
  }
}
