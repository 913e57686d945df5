/*
 * Declares the typed view handles and the bindable data slot for the billboard-type row layout,
 * and offers three ways to get a binding: inflate the layout with a parent, inflate it without
 * one, or bind a root that is already inflated. The generated subclass supplies setData. The
 * getter only returns the stored field, so it gives null until data has been set.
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

public abstract class ItemNewHkBillboardTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View viewMore;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @Bindable
  protected com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean mData;

  /**
   * Receives the two views that the subclass has already located in the inflated tree.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemNewHkBillboardTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View viewMore, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMore = viewMore;
    this.tabLayout = tabLayout;
  }

  public abstract void setData(@Nullable com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean data);

  @Nullable
  public com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean getData() {
    return mData;
  }

  @NonNull
  public static ItemNewHkBillboardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_new_hk_billboard_type_layout, root, attachToRoot);
  }

  @NonNull
  public static ItemNewHkBillboardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back unattached, and the caller
    // must add it to a container.
    return DataBindingUtil.inflate(inflater, R.layout.item_new_hk_billboard_type_layout, null, false);
  }

  /**
   * The cast assumes the view is the root of an inflated item_new_hk_billboard_type_layout.
   */
  public static ItemNewHkBillboardTypeLayoutBinding bind(@NonNull View view) {
    return (ItemNewHkBillboardTypeLayoutBinding) DataBindingUtil.bind(view);
  }
}
