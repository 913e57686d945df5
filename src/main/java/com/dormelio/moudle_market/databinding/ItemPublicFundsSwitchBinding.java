/*
 * Holds the bindable FundsGroupBean item for the item_public_funds_switch layout and inflates or
 * binds that layout through DataBindingUtil. No view is exposed as a field, so callers reach the
 * content only through the item and the root. setItem is abstract and is implemented by
 * ItemPublicFundsSwitchBindingImpl.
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

public abstract class ItemPublicFundsSwitchBinding extends ViewDataBinding {
  @Bindable
  protected com.dormelio.common.bean.FundsGroupBean mItem;

  /**
   * Takes no view arguments because the layout has no views with ids.
   */
  protected ItemPublicFundsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.dormelio.common.bean.FundsGroupBean item);

  @Nullable
  public com.dormelio.common.bean.FundsGroupBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPublicFundsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_public_funds_switch, root, attachToRoot);
  }

  @NonNull
  public static ItemPublicFundsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_public_funds_switch, null, false);
  }

  /**
   * The view must be the root of an item_public_funds_switch layout for the cast to hold.
   */
  public static ItemPublicFundsSwitchBinding bind(@NonNull View view) {
    return (ItemPublicFundsSwitchBinding) DataBindingUtil.bind(view);
  }
}
