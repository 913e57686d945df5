/*
 * Gives typed access to the four TextViews of item_view_ften_zf_layout: tvPublishDate, tvRaiseAmt,
 * tvIssPrice and tvDiscountRate. Instances come from the inflate overloads or bind through
 * DataBindingUtil. A subclass such as ItemViewFtenZfLayoutBindingImpl passes the views in that
 * order.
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

public abstract class ItemViewFtenZfLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPublishDate;

  @NonNull
  public final android.widget.TextView tvRaiseAmt;

  @NonNull
  public final android.widget.TextView tvIssPrice;

  @NonNull
  public final android.widget.TextView tvDiscountRate;

  /**
   * All four view parameters are TextViews, so only their position decides which field each one
   * fills.
   */
  protected ItemViewFtenZfLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPublishDate, android.widget.TextView tvRaiseAmt, android.widget.TextView tvIssPrice, android.widget.TextView tvDiscountRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPublishDate = tvPublishDate;
    this.tvRaiseAmt = tvRaiseAmt;
    this.tvIssPrice = tvIssPrice;
    this.tvDiscountRate = tvDiscountRate;
  }

  /**
   * Inflates item_view_ften_zf_layout. With a null root, attachToRoot is ignored.
   */
  @NonNull
  public static ItemViewFtenZfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_zf_layout, root, attachToRoot);
  }

  /**
   * Equivalent to inflate(inflater, null, false), which returns a detached root.
   */
  @NonNull
  public static ItemViewFtenZfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_zf_layout, null, false);
  }

  /**
   * Returns the existing binding for view, cast to this type. A binding of any other type makes
   * the cast throw ClassCastException.
   */
  public static ItemViewFtenZfLayoutBinding bind(@NonNull View view) {
    return (ItemViewFtenZfLayoutBinding) DataBindingUtil.bind(view);
  }
}
