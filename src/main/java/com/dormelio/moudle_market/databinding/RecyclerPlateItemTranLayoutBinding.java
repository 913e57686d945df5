/*
 * Typed access to the recycler_plate_item_tran_layout layout, exposing its transaction TextView
 * and a WarpLinearLayout as final fields. The static methods create or look up the binding through
 * DataBindingUtil. The concrete subclass passes the two mapped views to the constructor.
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

public abstract class RecyclerPlateItemTranLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView transactionText;

  @NonNull
  public final com.dormelio.common.ui.view.WarpLinearLayout stockLayout;

  /**
   * The argument order follows the subclass's slots: transactionText comes from slot 1 and
   * stockLayout from slot 2.
   */
  protected RecyclerPlateItemTranLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView transactionText, com.dormelio.common.ui.view.WarpLinearLayout stockLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionText = transactionText;
    this.stockLayout = stockLayout;
  }

  @NonNull
  public static RecyclerPlateItemTranLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout parameters only.
    return DataBindingUtil.inflate(inflater, R.layout.recycler_plate_item_tran_layout, root, attachToRoot);
  }

  @NonNull
  public static RecyclerPlateItemTranLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_plate_item_tran_layout, null, false);
  }

  public static RecyclerPlateItemTranLayoutBinding bind(@NonNull View view) {
    // Valid only on the root of this layout.
    return (RecyclerPlateItemTranLayoutBinding) DataBindingUtil.bind(view);
  }
}
