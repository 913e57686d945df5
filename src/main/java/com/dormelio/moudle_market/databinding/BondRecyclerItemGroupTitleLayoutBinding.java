/*
 * Abstract binding for the bond_recycler_item_group_title_layout resource. Its static factories
 * inflate that layout or bind an existing root view through DataBindingUtil and return the
 * concrete subclass.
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

public abstract class BondRecyclerItemGroupTitleLayoutBinding extends ViewDataBinding {
  /**
   * The local field count reaches ViewDataBinding unchanged; the subclass sends zero because it
   * observes no fields.
   */
  protected BondRecyclerItemGroupTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BondRecyclerItemGroupTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.bond_recycler_item_group_title_layout, root, attachToRoot);
  }

  @NonNull
  public static BondRecyclerItemGroupTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the root comes back detached, and the caller must add it to a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.bond_recycler_item_group_title_layout, null, false);
  }

  /**
   * Only this layout's root view fits; a view from another binding layout makes the cast throw
   * ClassCastException.
   */
  public static BondRecyclerItemGroupTitleLayoutBinding bind(@NonNull View view) {
    return (BondRecyclerItemGroupTitleLayoutBinding) DataBindingUtil.bind(view);
  }
}
