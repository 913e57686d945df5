/*
 * Holds the index-row layout's LinearLayout and its AutoScrollViewPager, and offers static inflate
 * and bind factories. DataBindingUtil resolves the layout to its concrete subclass, and that
 * subclass hands the located views to the protected constructor.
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

public abstract class RecyclerHsItemIndexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout indexLayout;

  @NonNull
  public final com.dormelio.common.ui.view.AutoScrollViewPager indexViewPager;

  /**
   * The views come in already located, so this constructor only assigns the two final fields.
   */
  protected RecyclerHsItemIndexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout indexLayout, com.dormelio.common.ui.view.AutoScrollViewPager indexViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexLayout = indexLayout;
    this.indexViewPager = indexViewPager;
  }

  @NonNull
  public static RecyclerHsItemIndexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_index_layout, root, attachToRoot);
  }

  /**
   * This inflates detached and with no parent, so the caller must add the root to a container.
   */
  @NonNull
  public static RecyclerHsItemIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_index_layout, null, false);
  }

  /**
   * The cast fails with ClassCastException when the view belongs to a different data-bound layout.
   */
  public static RecyclerHsItemIndexLayoutBinding bind(@NonNull View view) {
    return (RecyclerHsItemIndexLayoutBinding) DataBindingUtil.bind(view);
  }
}
