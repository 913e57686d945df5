/*
 * Declares the typed holder for the item_layout_a_h layout: two TextView references, a bindable
 * AHDataBean item, and static factories that inflate that layout or recover its binding through
 * DataBindingUtil. A concrete subclass supplies setItem and the binding pass, so callers get
 * instances only through inflate or bind.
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

public abstract class ItemLayoutAHBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView changeRateText;

  /**
   * Holds the last value passed to setItem; getItem reads it back, and it is null until the first
   * call.
   */
  @Bindable
  protected com.dormelio.moudle_market.model.AHDataBean mItem;

  protected ItemLayoutAHBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView priceText, android.widget.TextView changeRateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.changeRateText = changeRateText;
  }

  public abstract void setItem(@Nullable com.dormelio.moudle_market.model.AHDataBean item);

  @Nullable
  public com.dormelio.moudle_market.model.AHDataBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLayoutAHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_a_h, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutAHBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's XML layout parameters are not applied,
    // so the caller must add the returned root view to a parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_a_h, null, false);
  }

  public static ItemLayoutAHBinding bind(@NonNull View view) {
    // The cast assumes the view belongs to this layout; a view inflated from another layout fails
    // it.
    return (ItemLayoutAHBinding) DataBindingUtil.bind(view);
  }
}
