/*
 * Abstract binding for recycler_hs_item_group_layout with no bindable variables. It exposes a
 * title, a second text view, an extra view and an arrow image as public final fields. Callers
 * inflate or bind it through the static methods and set the views directly.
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

public abstract class RecyclerHsItemGroupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView groupTitle;

  @NonNull
  public final android.widget.TextView groupMore;

  /**
   * Typed as plain View, so callers must cast to use widget-specific methods.
   */
  @NonNull
  public final android.view.View groupExtra;

  @NonNull
  public final android.widget.ImageView groupArrow;

  /**
   * The concrete class passes mapped slots 1 to 4 in this order.
   */
  protected RecyclerHsItemGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView groupTitle, android.widget.TextView groupMore, android.view.View groupExtra, android.widget.ImageView groupArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTitle = groupTitle;
    this.groupMore = groupMore;
    this.groupExtra = groupExtra;
    this.groupArrow = groupArrow;
  }

  @NonNull
  public static RecyclerHsItemGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_group_layout, root, attachToRoot);
  }

  @NonNull
  public static RecyclerHsItemGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_group_layout, null, false);
  }

  /**
   * The cast assumes the view was inflated from recycler_hs_item_group_layout.
   */
  public static RecyclerHsItemGroupLayoutBinding bind(@NonNull View view) {
    return (RecyclerHsItemGroupLayoutBinding) DataBindingUtil.bind(view);
  }
}
