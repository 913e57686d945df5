/*
 * Declares the binding type for word_item_grid_layout, which shows one AllWorldIndexBean. It holds
 * the bound item, leaves setItem to the implementation and offers static factories that inflate or
 * bind the layout through DataBindingUtil.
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

public abstract class WordItemGridLayoutBinding extends ViewDataBinding {
  /**
   * Written only by the implementation's setItem; getItem returns it, possibly null.
   */
  @Bindable
  protected com.dormelio.moudle_market.newmarket.bean.AllWorldIndexBean mItem;

  protected WordItemGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, marks it dirty and asks for a rebind.
   */
  public abstract void setItem(@Nullable com.dormelio.moudle_market.newmarket.bean.AllWorldIndexBean item);

  @Nullable
  public com.dormelio.moudle_market.newmarket.bean.AllWorldIndexBean getItem() {
    return mItem;
  }

  @NonNull
  public static WordItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.word_item_grid_layout, root, attachToRoot);
  }

  @NonNull
  public static WordItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.word_item_grid_layout, null, false);
  }

  public static WordItemGridLayoutBinding bind(@NonNull View view) {
    // The cast fails if the view belongs to another layout.
    return (WordItemGridLayoutBinding) DataBindingUtil.bind(view);
  }
}
