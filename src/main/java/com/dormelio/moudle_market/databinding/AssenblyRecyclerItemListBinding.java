/*
 * Abstract binding for the assenbly_recycler_item_list layout. Its static factories inflate that
 * layout or bind an existing root view via DataBindingUtil and return the concrete subclass.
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

public abstract class AssenblyRecyclerItemListBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded to ViewDataBinding; the subclass supplies zero because no
   * observable fields are watched.
   */
  protected AssenblyRecyclerItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AssenblyRecyclerItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.assenbly_recycler_item_list, root, attachToRoot);
  }

  @NonNull
  public static AssenblyRecyclerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller is responsible for adding it to a container.
    return DataBindingUtil.inflate(inflater, R.layout.assenbly_recycler_item_list, null, false);
  }

  /**
   * The argument must be this layout's root view; a view from another binding layout makes the
   * cast throw ClassCastException.
   */
  public static AssenblyRecyclerItemListBinding bind(@NonNull View view) {
    return (AssenblyRecyclerItemListBinding) DataBindingUtil.bind(view);
  }
}
