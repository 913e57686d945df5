/*
 * Base type for the item_index_stock_pool binding, exposing the TableHorizontalScrollView and one
 * bindable IndexStockPoolBean. The subclass implements setItem and fills the scroller field from
 * its id-mapped slot. getItem returns whatever was last stored, and inflate and bind obtain that
 * subclass via DataBindingUtil.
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

/**
 * A constituent on the 估值, 财务 or 预期 page: its name and code, then the columns of its tab
 * (getItemValue 0 to 9, coloured by getItemColor) in a horizontally scrolled table (itemTableHsv).
 */
public abstract class ItemIndexStockPoolBinding extends ViewDataBinding {
  @NonNull
  public final com.dormelio.lib_common.view.TableHorizontalScrollView itemTableHsv;

  @Bindable
  protected com.dormelio.moudle_market.model.IndexStockPoolBean mItem;

  protected ItemIndexStockPoolBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.lib_common.view.TableHorizontalScrollView itemTableHsv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTableHsv = itemTableHsv;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind; a null item leaves the
   * cells as they were.
   */
  public abstract void setItem(@Nullable com.dormelio.moudle_market.model.IndexStockPoolBean item);

  @Nullable
  public com.dormelio.moudle_market.model.IndexStockPoolBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIndexStockPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_index_stock_pool, root, attachToRoot);
  }

  @NonNull
  public static ItemIndexStockPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached and without parent layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_index_stock_pool, null, false);
  }

  public static ItemIndexStockPoolBinding bind(@NonNull View view) {
    return (ItemIndexStockPoolBinding) DataBindingUtil.bind(view);
  }
}
