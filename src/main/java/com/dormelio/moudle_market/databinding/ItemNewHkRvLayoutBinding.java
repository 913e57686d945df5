/*
 * Declares the recycler-view handle and the bindable data slot for the list row layout, with
 * inflate and bind entry points. The generated subclass supplies setData. getData returns the last
 * bean stored, or null before any.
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

public abstract class ItemNewHkRvLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean mData;

  /**
   * Stores the recycler view that the subclass found in the inflated tree.
   */
  protected ItemNewHkRvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setData(@Nullable com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean data);

  @Nullable
  public com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean getData() {
    return mData;
  }

  @NonNull
  public static ItemNewHkRvLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_new_hk_rv_layout, root, attachToRoot);
  }

  @NonNull
  public static ItemNewHkRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root unattached, so the caller must add it to a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.item_new_hk_rv_layout, null, false);
  }

  /**
   * The cast assumes the view is the root of an inflated item_new_hk_rv_layout.
   */
  public static ItemNewHkRvLayoutBinding bind(@NonNull View view) {
    return (ItemNewHkRvLayoutBinding) DataBindingUtil.bind(view);
  }
}
