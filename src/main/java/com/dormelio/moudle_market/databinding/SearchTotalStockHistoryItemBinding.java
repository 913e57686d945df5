/*
 * Declares the binding for the stock history item layout and holds the bound StockSearchBean. It
 * exposes four views found by id: the stockAdded and stockAdd image views, the stockCompany text
 * view and the stockHelp image view. Static factories inflate the layout or bind an existing view,
 * while the subclass supplies setItem, which writes the bean's name and code into two further
 * unnamed text views.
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
import com.dormelio.moudle_market.model.StockSearchBean;

public abstract class SearchTotalStockHistoryItemBinding extends ViewDataBinding {
  /**
   * The four public views receive no values from the bean in the subclass shown; callers reach
   * them directly through these fields.
   */
  @NonNull
  public final android.widget.ImageView stockAdded;

  @NonNull
  public final android.widget.ImageView stockAdd;

  @NonNull
  public final android.widget.TextView stockCompany;

  @NonNull
  public final android.widget.ImageView stockHelp;

  /**
   * Set by setItem and returned as stored by getItem, so it is null until an item is set.
   */
  @Bindable
  protected StockSearchBean mItem;

  /**
   * The subclass passes these views from binding slots 1 to 4, in the same order as the
   * parameters.
   */
  protected SearchTotalStockHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView stockAdded, android.widget.ImageView stockAdd, android.widget.TextView stockCompany, android.widget.ImageView stockHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockAdded = stockAdded;
    this.stockAdd = stockAdd;
    this.stockCompany = stockCompany;
    this.stockHelp = stockHelp;
  }

  /**
   * The subclass shown stores the bean, marks it dirty and schedules a rebind rather than updating
   * views at once.
   */
  public abstract void setItem(@Nullable StockSearchBean item);

  @Nullable
  public StockSearchBean getItem() {
    return mItem;
  }

  @NonNull
  public static SearchTotalStockHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_stock_history_item, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalStockHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_stock_history_item, null, false);
  }

  public static SearchTotalStockHistoryItemBinding bind(@NonNull View view) {
    return (SearchTotalStockHistoryItemBinding) DataBindingUtil.bind(view);
  }
}
