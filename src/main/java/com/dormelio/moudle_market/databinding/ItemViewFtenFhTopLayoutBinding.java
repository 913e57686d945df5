/*
 * Exposes eight views of the item_view_ften_fh_top_layout layout as typed final fields: four
 * TextViews, an ImageView and three LinearLayouts. Static inflate and bind methods route through
 * DataBindingUtil, which builds the concrete binding that fills these fields. Callers then change
 * the views directly, for example adding child rows to a LinearLayout or updating the ImageView,
 * without id lookups.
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

public abstract class ItemViewFtenFhTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFhAmt;

  @NonNull
  public final android.widget.TextView tvFhAmtDetail;

  @NonNull
  public final android.widget.TextView tvFhLine;

  @NonNull
  public final android.widget.TextView tvFhUs;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.LinearLayout llFhList;

  @NonNull
  public final android.widget.LinearLayout layoutHeader;

  @NonNull
  public final android.widget.LinearLayout layoutDetail;

  /**
   * Subclass-only; the eight views arrive already cast, in the same order as the fields, and stay
   * fixed because the fields are final.
   */
  protected ItemViewFtenFhTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvFhAmt, android.widget.TextView tvFhAmtDetail, android.widget.TextView tvFhLine, android.widget.TextView tvFhUs, android.widget.ImageView ivArrow, android.widget.LinearLayout llFhList, android.widget.LinearLayout layoutHeader, android.widget.LinearLayout layoutDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFhAmt = tvFhAmt;
    this.tvFhAmtDetail = tvFhAmtDetail;
    this.tvFhLine = tvFhLine;
    this.tvFhUs = tvFhUs;
    this.ivArrow = ivArrow;
    this.llFhList = llFhList;
    this.layoutHeader = layoutHeader;
    this.layoutDetail = layoutDetail;
  }

  /**
   * If attachToRoot is false, root only lends layout parameters and the returned view is not added
   * to it.
   */
  @NonNull
  public static ItemViewFtenFhTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_fh_top_layout, root, attachToRoot);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemViewFtenFhTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_fh_top_layout, null, false);
  }

  /**
   * The cast holds only for a view inflated from item_view_ften_fh_top_layout.
   */
  public static ItemViewFtenFhTopLayoutBinding bind(@NonNull View view) {
    return (ItemViewFtenFhTopLayoutBinding) DataBindingUtil.bind(view);
  }
}
