/*
 * Typed handle for the item_hk_detail_item_layout row. It exposes the tvPrice text view by id and
 * holds one StockDataBean as its data variable. Callers inflate or bind, then call setData.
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

public abstract class ItemHkDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Last value passed to setData, returned unchanged by getData and null before the first call.
   */
  @Bindable
  protected com.dormelio.zt_new_common.bean.StockDataBean mData;

  protected ItemHkDetailItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
  }

  /**
   * The subclass records the bean, flags it dirty and defers the view writes to a later rebind.
   */
  public abstract void setData(@Nullable com.dormelio.zt_new_common.bean.StockDataBean data);

  @Nullable
  public com.dormelio.zt_new_common.bean.StockDataBean getData() {
    return mData;
  }

  @NonNull
  public static ItemHkDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_hk_detail_item_layout, root, attachToRoot);
  }

  @NonNull
  public static ItemHkDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_hk_detail_item_layout, null, false);
  }

  public static ItemHkDetailItemLayoutBinding bind(@NonNull View view) {
    return (ItemHkDetailItemLayoutBinding) DataBindingUtil.bind(view);
  }
}
