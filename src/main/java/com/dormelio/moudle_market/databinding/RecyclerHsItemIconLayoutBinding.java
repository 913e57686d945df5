/*
 * Holds the two views of the icon-row layout, a LinearLayout and a RecyclerView, and offers static
 * ways to inflate or bind that layout. Each factory goes through DataBindingUtil, which creates
 * the concrete subclass for this layout and passes the located views into the protected
 * constructor.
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

public abstract class RecyclerHsItemIconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout iconLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView iconRecyclerView;

  /**
   * The views arrive already found in the inflated tree, so the constructor only stores them.
   */
  protected RecyclerHsItemIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout iconLayout, androidx.recyclerview.widget.RecyclerView iconRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLayout = iconLayout;
    this.iconRecyclerView = iconRecyclerView;
  }

  @NonNull
  public static RecyclerHsItemIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_icon_layout, root, attachToRoot);
  }

  /**
   * No parent is given and nothing is attached, so the root gets layout params only when some
   * container adds it.
   */
  @NonNull
  public static RecyclerHsItemIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_icon_layout, null, false);
  }

  /**
   * The cast throws ClassCastException if the view is the root of another data-bound layout.
   */
  public static RecyclerHsItemIconLayoutBinding bind(@NonNull View view) {
    return (RecyclerHsItemIconLayoutBinding) DataBindingUtil.bind(view);
  }
}
