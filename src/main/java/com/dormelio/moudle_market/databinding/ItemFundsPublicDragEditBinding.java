/*
 * Declares the typed handle for the item_funds_public_drag_edit row. It exposes a check box and
 * one plain view by id and holds a bound FundsPublicBean. Instances come from inflate or bind, and
 * setItem is the way to feed data in.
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

public abstract class ItemFundsPublicDragEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkView;

  @NonNull
  public final android.view.View moveEndView;

  /**
   * The last item given to setItem. getItem returns it, or null before any call.
   */
  @Bindable
  protected com.dormelio.moudle_market.model.FundsPublicBean mItem;

  protected ItemFundsPublicDragEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkView, android.view.View moveEndView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.moveEndView = moveEndView;
  }

  /**
   * The concrete subclass stores the item and schedules a rebind rather than writing the views at
   * once.
   */
  public abstract void setItem(@Nullable com.dormelio.moudle_market.model.FundsPublicBean item);

  @Nullable
  public com.dormelio.moudle_market.model.FundsPublicBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFundsPublicDragEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_funds_public_drag_edit, root, attachToRoot);
  }

  @NonNull
  public static ItemFundsPublicDragEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root stays detached and takes no layout
    // params from a container.
    return DataBindingUtil.inflate(inflater, R.layout.item_funds_public_drag_edit, null, false);
  }

  public static ItemFundsPublicDragEditBinding bind(@NonNull View view) {
    return (ItemFundsPublicDragEditBinding) DataBindingUtil.bind(view);
  }
}
