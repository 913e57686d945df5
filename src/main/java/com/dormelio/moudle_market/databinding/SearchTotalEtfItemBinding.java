/*
 * Abstract binding for the ETF row of the total search layout. It exposes the two add-state image
 * views and the fund manager text view as public final fields. It declares no item field or
 * setter, so callers pass data only through setVariable on the concrete binding. Instances come
 * from inflate or bind, which go through DataBindingUtil for R.layout.search_total_etf_item.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class SearchTotalEtfItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView etfAdded;

  @NonNull
  public final android.widget.ImageView etfAdd;

  @NonNull
  public final android.widget.TextView etfFundManager;

  /**
   * The three views arrive already cast, in the order the concrete subclass reads them from its
   * bindings array.
   */
  protected SearchTotalEtfItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView etfAdded, android.widget.ImageView etfAdd, android.widget.TextView etfFundManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etfAdded = etfAdded;
    this.etfAdd = etfAdd;
    this.etfFundManager = etfFundManager;
  }

  @NonNull
  public static SearchTotalEtfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout params, which is the usual choice in list
    // adapters.
    return DataBindingUtil.inflate(inflater, R.layout.search_total_etf_item, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalEtfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_etf_item, null, false);
  }

  public static SearchTotalEtfItemBinding bind(@NonNull View view) {
    // The view must have been inflated from the ETF row layout for the cast to hold.
    return (SearchTotalEtfItemBinding) DataBindingUtil.bind(view);
  }
}
