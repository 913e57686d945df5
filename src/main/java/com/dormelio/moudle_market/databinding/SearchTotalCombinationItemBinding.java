/*
 * Gives typed access to the search_total_combination_item layout, exposing a follow icon image
 * view and a bindable StockSearchBean item. The static inflate and bind methods go through
 * DataBindingUtil and cast the result to this type. setItem is implemented by the subclass, which
 * pairs storing the item with a dirty flag and a scheduled rebind.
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

public abstract class SearchTotalCombinationItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView combinationFollowIv;

  /**
   * Holds the last item passed to setItem, or null before any call; the rebind reads its
   * combination data for the row text.
   */
  @Bindable
  protected StockSearchBean mItem;

  protected SearchTotalCombinationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView combinationFollowIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinationFollowIv = combinationFollowIv;
  }

  public abstract void setItem(@Nullable StockSearchBean item);

  @Nullable
  public StockSearchBean getItem() {
    return mItem;
  }

  @NonNull
  public static SearchTotalCombinationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_combination_item, root, attachToRoot);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root to a container.
   */
  @NonNull
  public static SearchTotalCombinationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_combination_item, null, false);
  }

  public static SearchTotalCombinationItemBinding bind(@NonNull View view) {
    return (SearchTotalCombinationItemBinding) DataBindingUtil.bind(view);
  }
}
