/*
 * Holds the views of a list row (an image view and three text views) and one bindable bean, all
 * assigned once by the constructor. Nothing here renders the bean. setBillboard stays abstract,
 * and the getter only returns the field.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.bean.YouLiaoBillboardAllBean;

public abstract class DetailListItemOneDayHotRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddStock;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvSecName;

  @NonNull
  public final TextView tvHotVol;

  @Bindable
  protected YouLiaoBillboardAllBean mBillboard;

  /**
   * The three TextView parameters share a type, so a caller that swaps their order compiles but
   * fills the wrong fields.
   */
  protected DetailListItemOneDayHotRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddStock, TextView tvChangeRate, TextView tvSecName, TextView tvHotVol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddStock = ivAddStock;
    this.tvChangeRate = tvChangeRate;
    this.tvSecName = tvSecName;
    this.tvHotVol = tvHotVol;
  }

  public abstract void setBillboard(@Nullable YouLiaoBillboardAllBean billboard);

  /**
   * Returns the stored reference itself, or null when no bean has been set.
   */
  @Nullable
  public YouLiaoBillboardAllBean getBillboard() {
    return mBillboard;
  }
}
