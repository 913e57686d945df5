/*
 * Declares the binding for the hot stock layout. It exposes six text views found by id, hotStock1
 * to hotStock6, and holds the bound StockSearchBean. Static factories inflate the layout or bind
 * an existing view through DataBindingUtil. The subclass supplies setItem and, when binding, fills
 * the six views in order from the bean's hot stock list, one entry per view.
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

public abstract class SearchTotalStockHotBinding extends ViewDataBinding {
  /**
   * Views hotStock1 to hotStock6 take list entries 0 to 5 in that order when the subclass binds;
   * the order of these fields is that order.
   */
  @NonNull
  public final android.widget.TextView hotStock1;

  @NonNull
  public final android.widget.TextView hotStock2;

  @NonNull
  public final android.widget.TextView hotStock3;

  @NonNull
  public final android.widget.TextView hotStock4;

  @NonNull
  public final android.widget.TextView hotStock5;

  @NonNull
  public final android.widget.TextView hotStock6;

  /**
   * Set by setItem and read back unchanged by getItem; its hot stock list feeds all six text
   * views.
   */
  @Bindable
  protected StockSearchBean mItem;

  /**
   * The subclass passes slots 1 to 6 of its bindings array as hotStock1 to hotStock6.
   */
  protected SearchTotalStockHotBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView hotStock1, android.widget.TextView hotStock2, android.widget.TextView hotStock3, android.widget.TextView hotStock4, android.widget.TextView hotStock5, android.widget.TextView hotStock6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotStock1 = hotStock1;
    this.hotStock2 = hotStock2;
    this.hotStock3 = hotStock3;
    this.hotStock4 = hotStock4;
    this.hotStock5 = hotStock5;
    this.hotStock6 = hotStock6;
  }

  /**
   * The subclass shown stores the bean and schedules a rebind; a null bean clears all six texts on
   * the next pass.
   */
  public abstract void setItem(@Nullable StockSearchBean item);

  @Nullable
  public StockSearchBean getItem() {
    return mItem;
  }

  @NonNull
  public static SearchTotalStockHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_stock_hot, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalStockHotBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_stock_hot, null, false);
  }

  public static SearchTotalStockHotBinding bind(@NonNull View view) {
    return (SearchTotalStockHotBinding) DataBindingUtil.bind(view);
  }
}
