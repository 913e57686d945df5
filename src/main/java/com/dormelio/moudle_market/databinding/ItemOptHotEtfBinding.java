/*
 * Declares the typed view handles and the one bindable variable, an ETFBestBean item, for the
 * item_opt_hot_etf layout. The static inflate and bind methods go through DataBindingUtil, which
 * returns the subclass ItemOptHotEtfBindingImpl. The view fields are set once in the constructor
 * and never reassigned. setItem is abstract so the subclass can mark the value dirty and schedule
 * a rebind, while getItem only reads back the last value stored.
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

public abstract class ItemOptHotEtfBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setItem and is null until one is set. The subclass reads it on
   * every binding pass.
   */
  @Bindable
  protected com.dormelio.zt_new_common.bean.ETFBestBean mItem;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.LinearLayout xLayout;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.LinearLayout marketSelectLayout;

  @NonNull
  public final android.view.View viewDividerTop;

  @NonNull
  public final android.widget.ImageView chooseImg;

  @NonNull
  public final android.widget.LinearLayout radioGroup;

  @NonNull
  public final android.view.View viewBg;

  @NonNull
  public final android.widget.ImageView landscapeImg;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textSecond;

  @NonNull
  public final android.widget.TextView textFirst;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMyStock;

  /**
   * Called only by the subclass, which passes the views it found by id in the same order as the
   * fields. _localFieldCount is the number of observed fields handed to the base class.
   */
  protected ItemOptHotEtfBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAdd, android.widget.LinearLayout xLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout, android.widget.LinearLayout marketSelectLayout, android.view.View viewDividerTop, android.widget.ImageView chooseImg, android.widget.LinearLayout radioGroup, android.view.View viewBg, android.widget.ImageView landscapeImg, android.widget.TextView textTitle, android.widget.TextView textSecond, android.widget.TextView textFirst, androidx.recyclerview.widget.RecyclerView rvMyStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.xLayout = xLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.marketSelectLayout = marketSelectLayout;
    this.viewDividerTop = viewDividerTop;
    this.chooseImg = chooseImg;
    this.radioGroup = radioGroup;
    this.viewBg = viewBg;
    this.landscapeImg = landscapeImg;
    this.textTitle = textTitle;
    this.textSecond = textSecond;
    this.textFirst = textFirst;
    this.rvMyStock = rvMyStock;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable com.dormelio.zt_new_common.bean.ETFBestBean item);

  @Nullable
  public com.dormelio.zt_new_common.bean.ETFBestBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemOptHotEtfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_opt_hot_etf, root, attachToRoot);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must put the root view into a
   * container.
   */
  @NonNull
  public static ItemOptHotEtfBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_opt_hot_etf, null, false);
  }

  /**
   * The view must be the root of an item_opt_hot_etf layout for the cast to hold.
   */
  public static ItemOptHotEtfBinding bind(@NonNull View view) {
    return (ItemOptHotEtfBinding) DataBindingUtil.bind(view);
  }
}
