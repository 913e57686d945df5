/*
 * Declares the binding type for item_layout_etf_message. It holds the view with id name_view as a
 * plain View and a bindable StockMessageBean, and its static methods inflate the layout or look up
 * the binding of an existing view. The concrete subclass provides setEtfItem and writes the item's
 * fields into the views.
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

public abstract class ItemLayoutEtfMessageBinding extends ViewDataBinding {
  @Bindable
  protected com.dormelio.moudle_market.model.StockMessageBean mEtfItem;

  @NonNull
  public final android.view.View nameView;

  protected ItemLayoutEtfMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  public abstract void setEtfItem(@Nullable com.dormelio.moudle_market.model.StockMessageBean etfItem);

  @Nullable
  public com.dormelio.moudle_market.model.StockMessageBean getEtfItem() {
    return mEtfItem;
  }

  @NonNull
  public static ItemLayoutEtfMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_etf_message, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutEtfMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root whose XML layout parameters
    // are not applied.
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_etf_message, null, false);
  }

  public static ItemLayoutEtfMessageBinding bind(@NonNull View view) {
    // The cast fails for a view inflated from another layout.
    return (ItemLayoutEtfMessageBinding) DataBindingUtil.bind(view);
  }
}
