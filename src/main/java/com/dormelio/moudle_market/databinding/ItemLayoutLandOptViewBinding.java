/*
 * Declares the view fields and the single bound StockDataBean for a row with a custom horizontal
 * scroll view, a LinearLayout of values, and name and code texts. It provides the same inflate and
 * bind entry points as the other bindings here. The concrete setItem stores the bean in mItem and
 * schedules a refresh; getItem returns that field.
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

public abstract class ItemLayoutLandOptViewBinding extends ViewDataBinding {
  @NonNull
  public final com.dormelio.moudle_market.ui.view.MySyncHorizontalScrollView scrollView;

  @NonNull
  public final android.widget.LinearLayout layoutValues;

  @NonNull
  public final android.widget.TextView tvStockName;

  @NonNull
  public final android.widget.TextView tvStockCode;

  @Bindable
  protected com.dormelio.zt_new_common.bean.StockDataBean mItem;

  protected ItemLayoutLandOptViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.moudle_market.ui.view.MySyncHorizontalScrollView scrollView, android.widget.LinearLayout layoutValues, android.widget.TextView tvStockName, android.widget.TextView tvStockCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.layoutValues = layoutValues;
    this.tvStockName = tvStockName;
    this.tvStockCode = tvStockCode;
  }

  public abstract void setItem(@Nullable com.dormelio.zt_new_common.bean.StockDataBean item);

  @Nullable
  public com.dormelio.zt_new_common.bean.StockDataBean getItem() {
    return mItem;
  }

  /**
   * Attaching to root adds the inflated view to that parent, and root also supplies the
   * LayoutParams of the outer element.
   */
  @NonNull
  public static ItemLayoutLandOptViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_land_opt_view, root, attachToRoot);
  }

  /**
   * With a null parent, the outer element's layout_* attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ItemLayoutLandOptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_land_opt_view, null, false);
  }

  public static ItemLayoutLandOptViewBinding bind(@NonNull View view) {
    return (ItemLayoutLandOptViewBinding) DataBindingUtil.bind(view);
  }
}
