/*
 * Typed access to the recycler_plate_item_hq_layout layout with one bindable variable, a
 * StockIndexBean. The concrete subclass implements the abstract setter, which records the change
 * and requests a rebind. The getter here reads the stored field.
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

public abstract class RecyclerPlateItemHqLayoutBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can write it directly; it stays null until setIndexBean is called.
   */
  @Bindable
  protected com.dormelio.moudle_market.model.chart.StockIndexBean mIndexBean;

  protected RecyclerPlateItemHqLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the bean before notifying, since getIndexBean reads this field.
   */
  public abstract void setIndexBean(@Nullable com.dormelio.moudle_market.model.chart.StockIndexBean indexBean);

  @Nullable
  public com.dormelio.moudle_market.model.chart.StockIndexBean getIndexBean() {
    return mIndexBean;
  }

  @NonNull
  public static RecyclerPlateItemHqLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_plate_item_hq_layout, root, attachToRoot);
  }

  @NonNull
  public static RecyclerPlateItemHqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_plate_item_hq_layout, null, false);
  }

  public static RecyclerPlateItemHqLayoutBinding bind(@NonNull View view) {
    return (RecyclerPlateItemHqLayoutBinding) DataBindingUtil.bind(view);
  }
}
