/*
 * Abstract binding for a portfolio rank row with an avatar image, an info column holding name and
 * return texts, and a follow button text. It holds one bindable Record from PortfolioRankBean that
 * ItemZuheMasterBindingImpl writes into these views.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.zt_new_common.bean.PortfolioRankBean.Record;

public abstract class ItemZuheMasterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout infoCol;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView btnFollow;

  /**
   * The ranked record last passed to setItem and returned by getItem; null before the first call.
   */
  @Bindable
  protected Record mItem;

  /**
   * The views come in id slot order 1 to 5, from the subclass's mapping.
   */
  protected ItemZuheMasterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, LinearLayout infoCol, TextView tvName, TextView tvReturn, TextView btnFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.infoCol = infoCol;
    this.tvName = tvName;
    this.tvReturn = tvReturn;
    this.btnFollow = btnFollow;
  }

  public abstract void setItem(@Nullable Record item);

  @Nullable
  public Record getItem() {
    return mItem;
  }
}
