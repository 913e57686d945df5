/*
 * Declares typed handles for the item_ai_hot_stock_new_expand layout: three views found by id,
 * kept in final fields, and a bindable NewAIHotStockBean item whose setter the concrete subclass
 * supplies. Instances come from the static inflate and bind methods, which let DataBindingUtil
 * pick the concrete class for the layout and return it as this type.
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

public abstract class ItemAiHotStockNewExpandBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cardLayout;

  @NonNull
  public final android.widget.LinearLayout valuesContainer;

  @NonNull
  public final android.view.View followButton;

  /**
   * Read by getItem and assigned by the subclass's setItem; it stays null until an item is set.
   */
  @Bindable
  protected com.dormelio.moudle_market.model.NewAIHotStockBean mItem;

  protected ItemAiHotStockNewExpandBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cardLayout, android.widget.LinearLayout valuesContainer, android.view.View followButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.valuesContainer = valuesContainer;
    this.followButton = followButton;
  }

  public abstract void setItem(@Nullable com.dormelio.moudle_market.model.NewAIHotStockBean item);

  @Nullable
  public com.dormelio.moudle_market.model.NewAIHotStockBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAiHotStockNewExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null parent only supplies layout parameters and the inflated
    // root is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_ai_hot_stock_new_expand, root, attachToRoot);
  }

  @NonNull
  public static ItemAiHotStockNewExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_ai_hot_stock_new_expand, null, false);
  }

  public static ItemAiHotStockNewExpandBinding bind(@NonNull View view) {
    // Returns the binding already on a view inflated from this layout, or creates one; the cast
    // throws if the view belongs to a different binding type.
    return (ItemAiHotStockNewExpandBinding) DataBindingUtil.bind(view);
  }
}
