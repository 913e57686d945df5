/*
 * Exposes the five TextViews of the item_view_ften_gg_add_layout layout as typed final fields.
 * Static inflate and bind methods route through DataBindingUtil, which builds the concrete binding
 * that fills these fields. Callers write to the TextViews directly instead of looking them up by
 * id.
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

public abstract class ItemViewFtenGgAddLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvChgAmt;

  @NonNull
  public final android.widget.TextView tvChgavgPrice;

  @NonNull
  public final android.widget.TextView tvEndDate;

  @NonNull
  public final android.widget.TextView tvHolderAmt;

  /**
   * Subclass-only constructor; the five TextViews arrive already cast, in field order, and are
   * fixed for the binding's life.
   */
  protected ItemViewFtenGgAddLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDate, android.widget.TextView tvChgAmt, android.widget.TextView tvChgavgPrice, android.widget.TextView tvEndDate, android.widget.TextView tvHolderAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvChgAmt = tvChgAmt;
    this.tvChgavgPrice = tvChgavgPrice;
    this.tvEndDate = tvEndDate;
    this.tvHolderAmt = tvHolderAmt;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static ItemViewFtenGgAddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_gg_add_layout, root, attachToRoot);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root itself.
   */
  @NonNull
  public static ItemViewFtenGgAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_gg_add_layout, null, false);
  }

  /**
   * The cast assumes the view was inflated from item_view_ften_gg_add_layout.
   */
  public static ItemViewFtenGgAddLayoutBinding bind(@NonNull View view) {
    return (ItemViewFtenGgAddLayoutBinding) DataBindingUtil.bind(view);
  }
}
