/*
 * Declares typed handles for item_combination_drag_edit: only moveEndView is reachable by id, and
 * a bindable CombinationRecords item drives the rest of the layout through the subclass. The
 * static inflate and bind methods obtain instances through DataBindingUtil.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class ItemCombinationDragEditBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View moveEndView;

  /**
   * Read by getItem and written by the subclass's setItem; while it is null, executeBindings shows
   * null text.
   */
  @Bindable
  protected com.dormelio.lib_common.bean.CombinationRecords mItem;

  protected ItemCombinationDragEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View moveEndView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moveEndView = moveEndView;
  }

  public abstract void setItem(@Nullable com.dormelio.lib_common.bean.CombinationRecords item);

  @Nullable
  public com.dormelio.lib_common.bean.CombinationRecords getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCombinationDragEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root use the parent's layout parameters
    // without being added to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_combination_drag_edit, root, attachToRoot);
  }

  @NonNull
  public static ItemCombinationDragEditBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_combination_drag_edit, null, false);
  }

  public static ItemCombinationDragEditBinding bind(@NonNull View view) {
    // The cast throws if the view's binding is of another layout's type.
    return (ItemCombinationDragEditBinding) DataBindingUtil.bind(view);
  }
}
