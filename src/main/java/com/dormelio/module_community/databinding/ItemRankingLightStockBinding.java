/*
 * Abstract binding for a stock ranking row with name and volume texts, an action text and an
 * action icon. It holds one bindable RankLightStockBean that the subclass
 * ItemRankingLightStockBindingImpl writes into the name and volume views.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.bean.RankLightStockBean;

public abstract class ItemRankingLightStockBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView actionIcon;

  /**
   * Row data last passed to setItem and returned by getItem; null before the first call.
   */
  @Bindable
  protected RankLightStockBean mItem;

  /**
   * The views arrive in id slot order 1 to 4, as mapped by the subclass.
   */
  protected ItemRankingLightStockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvVol, TextView actionText, ImageView actionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvVol = tvVol;
    this.actionText = actionText;
    this.actionIcon = actionIcon;
  }

  public abstract void setItem(@Nullable RankLightStockBean item);

  @Nullable
  public RankLightStockBean getItem() {
    return mItem;
  }
}
