/*
 * Binding type for the group-name row layout. It exposes no view fields, so only the root is
 * reachable through it. The static inflate and bind factories delegate to DataBindingUtil, which
 * supplies the concrete subclass.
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

public abstract class RecyclerItemHsGroupNameBinding extends ViewDataBinding {
  protected RecyclerItemHsGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerItemHsGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_item_hs_group_name, root, attachToRoot);
  }

  @NonNull
  public static RecyclerItemHsGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and unattached, so the caller must add it to a container.
    return DataBindingUtil.inflate(inflater, R.layout.recycler_item_hs_group_name, null, false);
  }

  public static RecyclerItemHsGroupNameBinding bind(@NonNull View view) {
    // The cast fails with ClassCastException if the view is the root of a different data-bound
    // layout.
    return (RecyclerItemHsGroupNameBinding) DataBindingUtil.bind(view);
  }
}
