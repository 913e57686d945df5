/*
 * Declares the binding type for word_item_group_layout, which shows the group name of an
 * AllWorldIndexBean above a divider view. It exposes the divider as a field, holds the bound item
 * for getItem, leaves setItem to the implementation and offers static factories that inflate or
 * bind the layout.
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

public abstract class WordItemGroupLayoutBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1] by the implementation; it has an id in the layout but no bound text.
   */
  @NonNull
  public final android.view.View dividerView;

  /**
   * Set only through setItem and may be null.
   */
  @Bindable
  protected com.dormelio.moudle_market.newmarket.bean.AllWorldIndexBean mItem;

  /**
   * The implementation passes 0 observed fields and the divider found by id.
   */
  protected WordItemGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
  }

  public abstract void setItem(@Nullable com.dormelio.moudle_market.newmarket.bean.AllWorldIndexBean item);

  @Nullable
  public com.dormelio.moudle_market.newmarket.bean.AllWorldIndexBean getItem() {
    return mItem;
  }

  @NonNull
  public static WordItemGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the layout's own id, so DataBindingUtil returns its generated implementation.
    return DataBindingUtil.inflate(inflater, R.layout.word_item_group_layout, root, attachToRoot);
  }

  @NonNull
  public static WordItemGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.word_item_group_layout, null, false);
  }

  public static WordItemGroupLayoutBinding bind(@NonNull View view) {
    return (WordItemGroupLayoutBinding) DataBindingUtil.bind(view);
  }
}
