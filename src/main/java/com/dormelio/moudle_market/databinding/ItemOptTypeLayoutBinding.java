/*
 * Declares the typed view handles and two bindable variables, a StockDataBean item and an untyped
 * type, for the item_opt_type_layout layout. The static inflate and bind methods go through
 * DataBindingUtil to return the subclass ItemOptTypeLayoutBindingImpl. The view fields are fixed
 * in the constructor. Both setters are abstract so the subclass can record the change and schedule
 * a rebind.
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

public abstract class ItemOptTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRoc;

  @NonNull
  public final android.view.View viewHighlight;

  @NonNull
  public final android.widget.TextView tvMyStockStockName;

  @NonNull
  public final android.widget.TextView tvMyStockStockCode;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvCurrentPrice;

  @NonNull
  public final android.widget.TextView tvRank;

  @NonNull
  public final android.widget.ImageView ivScoreTrend;

  @NonNull
  public final android.widget.TextView tvAppraisalDate;

  /**
   * Holds the last value given to setItem and is null until one is set.
   */
  @Bindable
  protected com.dormelio.zt_new_common.bean.StockDataBean mItem;

  /**
   * Declared as Object, so any value can be stored, and getType returns it as it was set.
   */
  @Bindable
  protected java.lang.Object mType;

  /**
   * Used only by the subclass, which passes the nine views found by id in the same order as the
   * fields.
   */
  protected ItemOptTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRoc, android.view.View viewHighlight, android.widget.TextView tvMyStockStockName, android.widget.TextView tvMyStockStockCode, android.widget.TextView tvPrice, android.widget.TextView tvCurrentPrice, android.widget.TextView tvRank, android.widget.ImageView ivScoreTrend, android.widget.TextView tvAppraisalDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoc = tvRoc;
    this.viewHighlight = viewHighlight;
    this.tvMyStockStockName = tvMyStockStockName;
    this.tvMyStockStockCode = tvMyStockStockCode;
    this.tvPrice = tvPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvRank = tvRank;
    this.ivScoreTrend = ivScoreTrend;
    this.tvAppraisalDate = tvAppraisalDate;
  }

  public abstract void setItem(@Nullable com.dormelio.zt_new_common.bean.StockDataBean item);

  @Nullable
  public com.dormelio.zt_new_common.bean.StockDataBean getItem() {
    return mItem;
  }

  /**
   * The subclass stores the value and sets a dirty bit separate from the one setItem uses.
   */
  public abstract void setType(@Nullable java.lang.Object type);

  @Nullable
  public java.lang.Object getType() {
    return mType;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemOptTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_opt_type_layout, root, attachToRoot);
  }

  @NonNull
  public static ItemOptTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_opt_type_layout, null, false);
  }

  /**
   * The view must be the root of an item_opt_type_layout layout for the cast to hold.
   */
  public static ItemOptTypeLayoutBinding bind(@NonNull View view) {
    return (ItemOptTypeLayoutBinding) DataBindingUtil.bind(view);
  }
}
