/*
 * Exposes the three divider Views and the LinearLayout of the short-line layout to callers. The
 * static inflate and bind factories go through DataBindingUtil, which creates the matching
 * concrete subclass and passes the located views to the protected constructor in slot order.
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

public abstract class RecyclerHsItemShortLineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View shortLineTopDivider;

  @NonNull
  public final android.view.View shortLineDivider;

  @NonNull
  public final android.view.View shortLineBottomDivider;

  @NonNull
  public final android.widget.LinearLayout transactionLayout;

  /**
   * The dividers come first in the order top, middle, bottom, followed by the layout. This matches
   * slots 1 to 4 in the subclass.
   */
  protected RecyclerHsItemShortLineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View shortLineTopDivider, android.view.View shortLineDivider, android.view.View shortLineBottomDivider, android.widget.LinearLayout transactionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortLineTopDivider = shortLineTopDivider;
    this.shortLineDivider = shortLineDivider;
    this.shortLineBottomDivider = shortLineBottomDivider;
    this.transactionLayout = transactionLayout;
  }

  @NonNull
  public static RecyclerHsItemShortLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_short_line_layout, root, attachToRoot);
  }

  /**
   * No parent and no attachment, so the root's layout params come only from the container that
   * later adds it.
   */
  @NonNull
  public static RecyclerHsItemShortLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_short_line_layout, null, false);
  }

  /**
   * The cast throws ClassCastException if the view's binding belongs to another layout.
   */
  public static RecyclerHsItemShortLineLayoutBinding bind(@NonNull View view) {
    return (RecyclerHsItemShortLineLayoutBinding) DataBindingUtil.bind(view);
  }
}
