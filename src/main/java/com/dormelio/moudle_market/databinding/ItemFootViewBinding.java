/*
 * Declares typed handles for item_foot_view: a SmartRefreshLayout and a plain View named
 * vRegister, both found by id and kept in final fields. There are no variables. The static inflate
 * and bind methods obtain the concrete binding through DataBindingUtil and cast it to this type.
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

public abstract class ItemFootViewBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View vRegister;

  protected ItemFootViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.view.View vRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.vRegister = vRegister;
  }

  @NonNull
  public static ItemFootViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the inflated root is not added to root, which then only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_foot_view, root, attachToRoot);
  }

  @NonNull
  public static ItemFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_foot_view, null, false);
  }

  public static ItemFootViewBinding bind(@NonNull View view) {
    // Returns or creates the binding for an existing view of this layout; the cast throws if the
    // view came from another layout.
    return (ItemFootViewBinding) DataBindingUtil.bind(view);
  }
}
