/*
 * Gives typed access to the search_total_community_user_item layout, holding a bindable
 * StockSearchBean item and no child view fields. Static methods inflate the layout, with or
 * without a parent, or bind an existing view through DataBindingUtil, and cast the result to this
 * type. setItem is abstract, so the implementing subclass decides how the item reaches the views.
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

public abstract class SearchTotalCommunityUserItemBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setItem, null before any call; getItem returns it unchanged.
   */
  @Bindable
  protected StockSearchBean mItem;

  protected SearchTotalCommunityUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations should mark the item dirty and request a rebind, so the views follow each new
   * item.
   */
  public abstract void setItem(@Nullable StockSearchBean item);

  @Nullable
  public StockSearchBean getItem() {
    return mItem;
  }

  @NonNull
  public static SearchTotalCommunityUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_community_user_item, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalCommunityUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_community_user_item, null, false);
  }

  public static SearchTotalCommunityUserItemBinding bind(@NonNull View view) {
    return (SearchTotalCommunityUserItemBinding) DataBindingUtil.bind(view);
  }
}
