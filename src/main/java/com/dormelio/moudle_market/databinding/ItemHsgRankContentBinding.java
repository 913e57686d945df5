/*
 * Base type for the item_hsg_rank_content binding; it exposes no views or variables, only inflate
 * and bind, which go through DataBindingUtil to build the concrete binding registered for that
 * layout.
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

public abstract class ItemHsgRankContentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observables the binding watches; its subclass passes 0.
   */
  protected ItemHsgRankContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHsgRankContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_hsg_rank_content, root, attachToRoot);
  }

  @NonNull
  public static ItemHsgRankContentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_hsg_rank_content, null, false);
  }

  /**
   * The cast expects view to be the root of an item_hsg_rank_content layout.
   */
  public static ItemHsgRankContentBinding bind(@NonNull View view) {
    return (ItemHsgRankContentBinding) DataBindingUtil.bind(view);
  }
}
