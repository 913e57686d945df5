/*
 * Exposes the five TextViews of item_view_ften_zl_holder_layout, plus a single ften.ZlHolderView
 * variable that is read with getView and written with the abstract setView. The static inflate
 * overloads and bind obtain the binding through DataBindingUtil. A subclass such as
 * ItemViewFtenZlHolderLayoutBindingImpl supplies the views and implements setView, which is where
 * the stored value and the change notification are handled.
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

public abstract class ItemViewFtenZlHolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHolderType;

  @NonNull
  public final android.widget.TextView tvHoldShare;

  @NonNull
  public final android.widget.TextView tvHoldRatio;

  @NonNull
  public final android.widget.TextView tvHoldMv;

  @NonNull
  public final android.widget.TextView tvHoldShareRatio;

  @Bindable
  protected ften.ZlHolderView mView;

  /**
   * Does not set mView, so it starts as null. The five TextView arguments are assigned by
   * position.
   */
  protected ItemViewFtenZlHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvHolderType, android.widget.TextView tvHoldShare, android.widget.TextView tvHoldRatio, android.widget.TextView tvHoldMv, android.widget.TextView tvHoldShareRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHolderType = tvHolderType;
    this.tvHoldShare = tvHoldShare;
    this.tvHoldRatio = tvHoldRatio;
    this.tvHoldMv = tvHoldMv;
    this.tvHoldShareRatio = tvHoldShareRatio;
  }

  /**
   * Left to the subclass, which stores the value in mView and marks the binding dirty.
   */
  public abstract void setView(@Nullable ften.ZlHolderView view);

  /**
   * Returns null until setView has been called with a non-null value.
   */
  @Nullable
  public ften.ZlHolderView getView() {
    return mView;
  }

  /**
   * Inflates item_view_ften_zl_holder_layout. attachToRoot has no effect when root is null.
   */
  @NonNull
  public static ItemViewFtenZlHolderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_zl_holder_layout, root, attachToRoot);
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static ItemViewFtenZlHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_zl_holder_layout, null, false);
  }

  /**
   * The cast throws ClassCastException if the view's binding is of another type.
   */
  public static ItemViewFtenZlHolderLayoutBinding bind(@NonNull View view) {
    return (ItemViewFtenZlHolderLayoutBinding) DataBindingUtil.bind(view);
  }
}
