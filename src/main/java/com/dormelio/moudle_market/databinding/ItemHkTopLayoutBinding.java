/*
 * Typed handle for the item_hk_top_layout header. It exposes three LinearLayout cards by id and
 * holds a MarketHuSenBean as its data variable. The concrete subclass fills the cards from the
 * bean's list, so setData is the only input.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class ItemHkTopLayoutBinding extends ViewDataBinding {
  /**
   * The three card containers are exposed for callers, for example to attach click handling. Their
   * content is written by the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout layoutStockOne;

  @NonNull
  public final android.widget.LinearLayout layoutStockTwo;

  @NonNull
  public final android.widget.LinearLayout layoutStockThree;

  /**
   * The bean last given to setData. getData returns it, or null before any call.
   */
  @Bindable
  protected com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean mData;

  protected ItemHkTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutStockOne, android.widget.LinearLayout layoutStockTwo, android.widget.LinearLayout layoutStockThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStockOne = layoutStockOne;
    this.layoutStockTwo = layoutStockTwo;
    this.layoutStockThree = layoutStockThree;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind that fills all three
   * cards.
   */
  public abstract void setData(@Nullable com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean data);

  @Nullable
  public com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean getData() {
    return mData;
  }

  @NonNull
  public static ItemHkTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_hk_top_layout, root, attachToRoot);
  }

  @NonNull
  public static ItemHkTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_hk_top_layout, null, false);
  }

  public static ItemHkTopLayoutBinding bind(@NonNull View view) {
    return (ItemHkTopLayoutBinding) DataBindingUtil.bind(view);
  }
}
