/*
 * Declares the typed handle for the search_total_new_item layout: two public view fields, a
 * bindable item of type StockSearchBean, and static factories. inflate and bind delegate to
 * DataBindingUtil, which builds the concrete subclass. setItem is left abstract, so that subclass
 * can mark the item dirty and schedule a rebind.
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

public abstract class SearchTotalNewItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout newsTagLayout;

  @NonNull
  public final android.widget.TextView newsTagTv;

  /**
   * The subclass reads this on each rebind. getItem returns it as last set, and it is null until
   * setItem runs.
   */
  @Bindable
  protected StockSearchBean mItem;

  protected SearchTotalNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout newsTagLayout, android.widget.TextView newsTagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsTagLayout = newsTagLayout;
    this.newsTagTv = newsTagTv;
  }

  public abstract void setItem(@Nullable StockSearchBean item);

  @Nullable
  public StockSearchBean getItem() {
    return mItem;
  }

  @NonNull
  public static SearchTotalNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_new_item, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes are not resolved against a container.
    return DataBindingUtil.inflate(inflater, R.layout.search_total_new_item, null, false);
  }

  public static SearchTotalNewItemBinding bind(@NonNull View view) {
    return (SearchTotalNewItemBinding) DataBindingUtil.bind(view);
  }
}
