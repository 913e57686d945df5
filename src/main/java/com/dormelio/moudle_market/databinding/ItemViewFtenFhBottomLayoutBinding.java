/*
 * Exposes the four TextViews of the item_view_ften_fh_bottom_layout layout as typed final fields.
 * It also provides static inflate and bind entry points, each going through DataBindingUtil, which
 * builds the concrete binding that fills the fields. Callers write to those TextViews directly.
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

public abstract class ItemViewFtenFhBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPublishDate;

  @NonNull
  public final android.widget.TextView tvDistriDesc;

  @NonNull
  public final android.widget.TextView tvRecordDate;

  @NonNull
  public final android.widget.TextView tvDividendDay;

  /**
   * Subclass-only constructor; the four TextViews arrive already cast and, being final, stay fixed
   * for the binding's life.
   */
  protected ItemViewFtenFhBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPublishDate, android.widget.TextView tvDistriDesc, android.widget.TextView tvRecordDate, android.widget.TextView tvDividendDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPublishDate = tvPublishDate;
    this.tvDistriDesc = tvDistriDesc;
    this.tvRecordDate = tvRecordDate;
    this.tvDividendDay = tvDividendDay;
  }

  /**
   * attachToRoot false means root only supplies layout parameters; the returned view is not added
   * to it.
   */
  @NonNull
  public static ItemViewFtenFhBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_fh_bottom_layout, root, attachToRoot);
  }

  /**
   * No parent is used, so the caller must attach the returned root view.
   */
  @NonNull
  public static ItemViewFtenFhBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_fh_bottom_layout, null, false);
  }

  /**
   * Only valid for a view inflated from item_view_ften_fh_bottom_layout; otherwise the cast does
   * not hold.
   */
  public static ItemViewFtenFhBottomLayoutBinding bind(@NonNull View view) {
    return (ItemViewFtenFhBottomLayoutBinding) DataBindingUtil.bind(view);
  }
}
