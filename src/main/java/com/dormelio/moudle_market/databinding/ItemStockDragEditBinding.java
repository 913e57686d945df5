/*
 * Exposes the check box and two plain views of the item_stock_drag_edit layout and holds one
 * bindable StockEditSettingBean named bean. inflate and bind go through DataBindingUtil. setBean
 * is left to ItemStockDragEditBindingImpl, which records the change and schedules a rebind.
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

public abstract class ItemStockDragEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkView;

  @NonNull
  public final android.view.View moveEndView;

  @NonNull
  public final android.view.View dragView;

  /**
   * Holds the last value given to setBean and is null until one is set. The subclass reads it on
   * each binding pass.
   */
  @Bindable
  protected com.dormelio.moudle_market.model.StockEditSettingBean mBean;

  /**
   * The three views arrive in field order from the subclass, which finds them by id.
   */
  protected ItemStockDragEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkView, android.view.View moveEndView, android.view.View dragView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.moveEndView = moveEndView;
    this.dragView = dragView;
  }

  public abstract void setBean(@Nullable com.dormelio.moudle_market.model.StockEditSettingBean bean);

  @Nullable
  public com.dormelio.moudle_market.model.StockEditSettingBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemStockDragEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_stock_drag_edit, root, attachToRoot);
  }

  @NonNull
  public static ItemStockDragEditBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_stock_drag_edit, null, false);
  }

  /**
   * The view must be the root of an item_stock_drag_edit layout for the cast to hold.
   */
  public static ItemStockDragEditBinding bind(@NonNull View view) {
    return (ItemStockDragEditBinding) DataBindingUtil.bind(view);
  }
}
