/*
 * Abstract binding for bond_recycler_item_list_layout that holds one bindable MarketBondBean item.
 * Its factories inflate or bind the layout through DataBindingUtil, and the concrete subclass
 * implements setItem to store the item and schedule a rebind that fills the row's text views.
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

public abstract class BondRecyclerItemListLayoutBinding extends ViewDataBinding {
  /**
   * Bindable backing field, written by the subclass's setItem and returned by getItem; it is null
   * until an item is set.
   */
  @Bindable
  protected com.dormelio.moudle_market.model.MarketBondBean mItem;

  protected BondRecyclerItemListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the item, mark it dirty and request a rebind so the row shows the
   * new values.
   */
  public abstract void setItem(@Nullable com.dormelio.moudle_market.model.MarketBondBean item);

  @Nullable
  public com.dormelio.moudle_market.model.MarketBondBean getItem() {
    return mItem;
  }

  @NonNull
  public static BondRecyclerItemListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.bond_recycler_item_list_layout, root, attachToRoot);
  }

  @NonNull
  public static BondRecyclerItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent returns a detached root that the caller must add to a container.
    return DataBindingUtil.inflate(inflater, R.layout.bond_recycler_item_list_layout, null, false);
  }

  /**
   * The view must be this layout's root; a view of another binding layout makes the cast throw
   * ClassCastException.
   */
  public static BondRecyclerItemListLayoutBinding bind(@NonNull View view) {
    return (BondRecyclerItemListLayoutBinding) DataBindingUtil.bind(view);
  }
}
