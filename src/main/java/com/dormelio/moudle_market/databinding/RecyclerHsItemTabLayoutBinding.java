/*
 * Exposes a tab row's FrameLayout and its MagicIndicator view and offers static inflate and bind
 * factories. DataBindingUtil creates the concrete subclass for this layout, which passes the
 * located views into the protected constructor.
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

public abstract class RecyclerHsItemTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout tabLayout;

  @NonNull
  public final indicator.MagicIndicator magicIndicator;

  /**
   * The constructor only stores the views it is given, with the frame first and then the
   * indicator.
   */
  protected RecyclerHsItemTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout tabLayout, indicator.MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.magicIndicator = magicIndicator;
  }

  @NonNull
  public static RecyclerHsItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_tab_layout, root, attachToRoot);
  }

  /**
   * The row is inflated detached and with no parent, so the caller must add it to a container.
   */
  @NonNull
  public static RecyclerHsItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_tab_layout, null, false);
  }

  /**
   * Throws ClassCastException if the view is the root of a different data-bound layout.
   */
  public static RecyclerHsItemTabLayoutBinding bind(@NonNull View view) {
    return (RecyclerHsItemTabLayoutBinding) DataBindingUtil.bind(view);
  }
}
