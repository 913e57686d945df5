/*
 * Base type for the item_index_stock binding, exposing the horizontal table scroller as a field
 * and one bindable item of type IndexStockBean. getItem returns the stored item and setItem is
 * left to the subclass. The static inflate and bind methods obtain the concrete binding through
 * DataBindingUtil.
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
 * A constituent of an index: its name and code, then the columns 占比, 现价, 涨跌, 换手率 and 成交量 in a
 * horizontally scrolled table (itemTableHsv).
 */
public abstract class ItemIndexStockBinding extends ViewDataBinding {
  @NonNull
  public final com.dormelio.lib_common.view.TableHorizontalScrollView itemTableHsv;

  @Bindable
  protected com.dormelio.moudle_market.model.IndexStockBean mItem;

  protected ItemIndexStockBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.lib_common.view.TableHorizontalScrollView itemTableHsv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTableHsv = itemTableHsv;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind rather than updating views
   * at once.
   */
  public abstract void setItem(@Nullable com.dormelio.moudle_market.model.IndexStockBean item);

  @Nullable
  public com.dormelio.moudle_market.model.IndexStockBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIndexStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_index_stock, root, attachToRoot);
  }

  @NonNull
  public static ItemIndexStockBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_index_stock, null, false);
  }

  public static ItemIndexStockBinding bind(@NonNull View view) {
    return (ItemIndexStockBinding) DataBindingUtil.bind(view);
  }
}
