/*
 * Abstract binding for the search_total_history_item layout, exposing six views as final fields
 * plus one bindable StockSearchBean item. The protected constructor receives the views already
 * located by the concrete subclass and stores them. setItem is left to the subclass, which records
 * the bean in mItem and schedules a rebind, while getItem returns the last stored value. Instances
 * come from the static inflate and bind methods through DataBindingUtil.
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

public abstract class SearchTotalHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView historyExpandTv;

  @NonNull
  public final android.view.View historyDelete;

  @NonNull
  public final com.dormelio.lib_common.view.FlowLayout historyFlow;

  @NonNull
  public final android.widget.TextView tvExpand;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final com.dormelio.lib_common.view.FlowLayout flHistory;


  /**
   * Written only through setItem in the subclass; null is accepted and leads to an empty name list
   * on the next binding.
   */
  @Bindable
  protected StockSearchBean mItem;

  protected SearchTotalHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView historyExpandTv, android.view.View historyDelete, com.dormelio.lib_common.view.FlowLayout historyFlow, android.widget.TextView tvExpand, android.widget.ImageView ivDelete, com.dormelio.lib_common.view.FlowLayout flHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyExpandTv = historyExpandTv;
    this.historyDelete = historyDelete;
    this.historyFlow = historyFlow;
    this.tvExpand = tvExpand;
    this.ivDelete = ivDelete;
    this.flHistory = flHistory;
  }

  public abstract void setItem(@Nullable StockSearchBean item);

  @Nullable
  public StockSearchBean getItem() {
    return mItem;
  }

  @NonNull
  public static SearchTotalHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass attachToRoot true only when the inflated row should be added to root at once; otherwise
    // root only lends layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.search_total_history_item, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_history_item, null, false);
  }

  public static SearchTotalHistoryItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (SearchTotalHistoryItemBinding) DataBindingUtil.bind(view);
  }
}
