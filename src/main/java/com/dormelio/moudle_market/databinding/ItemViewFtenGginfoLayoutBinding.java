/*
 * Exposes typed references to seven views of the item_view_ften_gginfo_layout layout: five
 * TextViews, a LinearLayout header and an ImageView. Callers obtain an instance through either
 * inflate overload or through bind, and each of these delegates to DataBindingUtil. A concrete
 * subclass such as ItemViewFtenGginfoLayoutBindingImpl finds the views and hands them to the
 * protected constructor in the fixed order tvManagerName through ivArrow.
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

public abstract class ItemViewFtenGginfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvManagerName;

  @NonNull
  public final android.widget.TextView tvPosition;

  @NonNull
  public final android.widget.TextView tvHolderAmt;

  @NonNull
  public final android.widget.TextView tvCompensation;

  @NonNull
  public final android.widget.TextView tvResume;

  @NonNull
  public final android.widget.LinearLayout layoutHeader;

  @NonNull
  public final android.widget.ImageView ivArrow;

  /**
   * Stores each view once, by position. Five parameters share the TextView type, so a subclass
   * that passes them out of order still compiles, and tvPosition's view could end up in
   * tvManagerName without any error.
   */
  protected ItemViewFtenGginfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvManagerName, android.widget.TextView tvPosition, android.widget.TextView tvHolderAmt, android.widget.TextView tvCompensation, android.widget.TextView tvResume, android.widget.LinearLayout layoutHeader, android.widget.ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvManagerName = tvManagerName;
    this.tvPosition = tvPosition;
    this.tvHolderAmt = tvHolderAmt;
    this.tvCompensation = tvCompensation;
    this.tvResume = tvResume;
    this.layoutHeader = layoutHeader;
    this.ivArrow = ivArrow;
  }

  /**
   * Inflates item_view_ften_gginfo_layout through DataBindingUtil and returns its binding. When
   * root is null, attachToRoot has no effect and the inflated view is not added to any parent.
   */
  @NonNull
  public static ItemViewFtenGginfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_gginfo_layout, root, attachToRoot);
  }

  /**
   * Same as inflate(inflater, null, false). The root comes back detached, with no parent from
   * which to build its layout parameters.
   */
  @NonNull
  public static ItemViewFtenGginfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_gginfo_layout, null, false);
  }

  /**
   * Returns the binding for a view that is already inflated. If DataBindingUtil yields a binding
   * of another type, the cast throws ClassCastException.
   */
  public static ItemViewFtenGginfoLayoutBinding bind(@NonNull View view) {
    return (ItemViewFtenGginfoLayoutBinding) DataBindingUtil.bind(view);
  }
}
