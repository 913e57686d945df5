/*
 * Exposes the five TextViews of the item_view_ften_gg_holder_layout layout as typed final fields.
 * Static inflate and bind methods route through DataBindingUtil, which builds the concrete binding
 * that fills these fields. Callers set text on these views directly, with no id lookups at display
 * time.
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

public abstract class ItemViewFtenGgHolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHolderName;

  @NonNull
  public final android.widget.TextView tvHolderAmt;

  @NonNull
  public final android.widget.TextView tvHolderTotalRate;

  @NonNull
  public final android.widget.TextView tvHolderSumchg;

  @NonNull
  public final android.widget.TextView tvHolderSumchgRate;

  /**
   * Subclass-only; the five TextViews arrive already cast in the same order as the fields and stay
   * fixed because the fields are final.
   */
  protected ItemViewFtenGgHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvHolderName, android.widget.TextView tvHolderAmt, android.widget.TextView tvHolderTotalRate, android.widget.TextView tvHolderSumchg, android.widget.TextView tvHolderSumchgRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHolderName = tvHolderName;
    this.tvHolderAmt = tvHolderAmt;
    this.tvHolderTotalRate = tvHolderTotalRate;
    this.tvHolderSumchg = tvHolderSumchg;
    this.tvHolderSumchgRate = tvHolderSumchgRate;
  }

  /**
   * attachToRoot false means root only lends layout parameters and the returned view is not added
   * to it.
   */
  @NonNull
  public static ItemViewFtenGgHolderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_gg_holder_layout, root, attachToRoot);
  }

  /**
   * No parent is used, so the caller must attach the returned root view to a container.
   */
  @NonNull
  public static ItemViewFtenGgHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_gg_holder_layout, null, false);
  }

  /**
   * The cast holds only for a view inflated from item_view_ften_gg_holder_layout.
   */
  public static ItemViewFtenGgHolderLayoutBinding bind(@NonNull View view) {
    return (ItemViewFtenGgHolderLayoutBinding) DataBindingUtil.bind(view);
  }
}
