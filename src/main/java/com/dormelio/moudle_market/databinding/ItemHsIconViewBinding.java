/*
 * Base type for the item_hs_icon_view binding, holding its icon ImageView and name TextView, which
 * the subclass constructor assigns once. The inflate overloads and bind delegate to
 * DataBindingUtil, which builds the concrete binding for that layout and returns it as this type.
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

public abstract class ItemHsIconViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvName;

  protected ItemHsIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHsIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_hs_icon_view, root, attachToRoot);
  }

  @NonNull
  public static ItemHsIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached and gets no layout params from a container.
    return DataBindingUtil.inflate(inflater, R.layout.item_hs_icon_view, null, false);
  }

  public static ItemHsIconViewBinding bind(@NonNull View view) {
    return (ItemHsIconViewBinding) DataBindingUtil.bind(view);
  }
}
