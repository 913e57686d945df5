/*
 * Gives typed access to the fragment_news_stock_detail layout's single RecyclerView, with no data
 * variables. Callers get an instance through inflate or bind and fill the list themselves.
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

public abstract class FragmentNewsStockDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The RecyclerView arrives resolved from the inflated tree. _localFieldCount is zero, because
   * nothing is observed.
   */
  protected FragmentNewsStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNewsStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new tree is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_news_stock_detail, root, attachToRoot);
  }

  @NonNull
  public static FragmentNewsStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and without attaching.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_news_stock_detail, null, false);
  }

  public static FragmentNewsStockDetailBinding bind(@NonNull View view) {
    // Reuses a binding already attached to the view where one exists. The cast assumes the view's
    // tree came from fragment_news_stock_detail.
    return (FragmentNewsStockDetailBinding) DataBindingUtil.bind(view);
  }
}
