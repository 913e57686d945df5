/*
 * Typed access to the fgt_hk_stock_layout layout, exposing a tip TextView and a RecyclerView and
 * declaring no variables. The concrete subclass finds both views by id and passes them in at
 * construction, so they are fixed for the binding's life. Callers create the binding with inflate,
 * which resolves the layout through DataBindingUtil, or attach to an inflated view with bind. They
 * then fill the list and tip directly through these fields.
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

public abstract class FgtHkStockLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes slot 1 as tvTip and slot 2 as recyclerView, so this order must match its
   * id table.
   */
  protected FgtHkStockLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTip, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FgtHkStockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fgt_hk_stock_layout, root, attachToRoot);
  }

  @NonNull
  public static FgtHkStockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fgt_hk_stock_layout, null, false);
  }

  public static FgtHkStockLayoutBinding bind(@NonNull View view) {
    return (FgtHkStockLayoutBinding) DataBindingUtil.bind(view);
  }
}
