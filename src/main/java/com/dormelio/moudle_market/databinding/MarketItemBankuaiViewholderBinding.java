/*
 * Gives typed access to the binding for layout market_item_bankuai_viewholder. It can be created
 * by inflating through DataBindingUtil or by binding an existing root view. No child views or
 * variables are exposed.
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

public abstract class MarketItemBankuaiViewholderBinding extends ViewDataBinding {
  protected MarketItemBankuaiViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarketItemBankuaiViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil creates the concrete binding from the layout id. The view is also added to
    // root when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.market_item_bankuai_viewholder, root, attachToRoot);
  }

  @NonNull
  public static MarketItemBankuaiViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the view is left
    // unattached.
    return DataBindingUtil.inflate(inflater, R.layout.market_item_bankuai_viewholder, null, false);
  }

  public static MarketItemBankuaiViewholderBinding bind(@NonNull View view) {
    // Casts the binding DataBindingUtil returns for view, which must be this layout's root.
    return (MarketItemBankuaiViewholderBinding) DataBindingUtil.bind(view);
  }
}
