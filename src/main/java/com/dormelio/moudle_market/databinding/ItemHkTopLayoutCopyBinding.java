/*
 * Typed handle for the item_hk_top_layout_copy layout, which has no id'd views and no variables.
 * It offers only inflate and bind.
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

public abstract class ItemHkTopLayoutCopyBinding extends ViewDataBinding {
  protected ItemHkTopLayoutCopyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHkTopLayoutCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_hk_top_layout_copy, root, attachToRoot);
  }

  @NonNull
  public static ItemHkTopLayoutCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, so it is detached and takes no layout params from a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.item_hk_top_layout_copy, null, false);
  }

  public static ItemHkTopLayoutCopyBinding bind(@NonNull View view) {
    return (ItemHkTopLayoutCopyBinding) DataBindingUtil.bind(view);
  }
}
