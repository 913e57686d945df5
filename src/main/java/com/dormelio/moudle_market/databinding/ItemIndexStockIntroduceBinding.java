/*
 * Base type for the item_index_stock_introduce binding, which carries one bindable
 * IndexETFIntroduceBean and no exposed views. getItem reads the stored item and setItem is
 * implemented by the subclass. inflate and bind build the concrete binding through
 * DataBindingUtil.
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

/** An ETF of an index's 相关ETF tab: its sec_id. */
public abstract class ItemIndexStockIntroduceBinding extends ViewDataBinding {
  @Bindable
  protected com.dormelio.moudle_market.model.IndexETFIntroduceBean mItem;

  protected ItemIndexStockIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Expected to store the item and schedule a rebind; null is allowed and clears the shown text.
   */
  public abstract void setItem(@Nullable com.dormelio.moudle_market.model.IndexETFIntroduceBean item);

  @Nullable
  public com.dormelio.moudle_market.model.IndexETFIntroduceBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIndexStockIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only lends layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_index_stock_introduce, root, attachToRoot);
  }

  @NonNull
  public static ItemIndexStockIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_index_stock_introduce, null, false);
  }

  public static ItemIndexStockIntroduceBinding bind(@NonNull View view) {
    return (ItemIndexStockIntroduceBinding) DataBindingUtil.bind(view);
  }
}
