/*
 * Declares the typed handle for the item_funds_private_drag_edit row. It exposes a check box and
 * two plain views found by id, and holds one bound PrivateProduct item. Callers get an instance
 * from inflate or bind and then call setItem. The concrete subclass turns that item into view
 * content.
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

public abstract class ItemFundsPrivateDragEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkView;

  @NonNull
  public final android.view.View moveEndView;

  @NonNull
  public final android.view.View dragView;

  /**
   * Holds the last value passed to setItem. getItem returns it as is, and it is null until the
   * first call.
   */
  @Bindable
  protected com.dormelio.zt_new_common.bean.PrivateProductBean.PrivateProduct mItem;

  protected ItemFundsPrivateDragEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkView, android.view.View moveEndView, android.view.View dragView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.moveEndView = moveEndView;
    this.dragView = dragView;
  }

  /**
   * The subclass stores the item, sets its dirty bit and asks for a rebind, so the views update
   * later rather than inside this call.
   */
  public abstract void setItem(@Nullable com.dormelio.zt_new_common.bean.PrivateProductBean.PrivateProduct item);

  @Nullable
  public com.dormelio.zt_new_common.bean.PrivateProductBean.PrivateProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFundsPrivateDragEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_funds_private_drag_edit, root, attachToRoot);
  }

  @NonNull
  public static ItemFundsPrivateDragEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the returned root is not
    // attached anywhere.
    return DataBindingUtil.inflate(inflater, R.layout.item_funds_private_drag_edit, null, false);
  }

  public static ItemFundsPrivateDragEditBinding bind(@NonNull View view) {
    return (ItemFundsPrivateDragEditBinding) DataBindingUtil.bind(view);
  }
}
