/*
 * Declares the bound views of a stock group row, a group-name text and a check image, together
 * with a StockGroupBean item property that the subclass sets.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.common.bean.StockGroupBean;

public abstract class ItemStockGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupName;

  /**
   * Its image is chosen in the implementing class from the bean's selected state.
   */
  @NonNull
  public final ImageView ivCheck;

  /**
   * The row's data; getItem returns null until setItem has been given a bean.
   */
  @Bindable
  protected StockGroupBean mItem;

  protected ItemStockGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGroupName, ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
    this.ivCheck = ivCheck;
  }

  public abstract void setItem(@Nullable StockGroupBean item);

  @Nullable
  public StockGroupBean getItem() {
    return mItem;
  }
}
