/*
 * Declares typed handles for item_funds_group_edit: a name EditText, an ImageView and a plain View
 * named btRight, plus a bindable FundsGroupBean item. The subclass supplies the abstract setItem
 * and uses the item to fill these views. The static inflate and bind methods obtain instances
 * through DataBindingUtil.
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

public abstract class ItemFundsGroupEditBinding extends ViewDataBinding {
  /**
   * Read by getItem and by the subclass when it rebinds; while it is null, the subclass leaves the
   * views untouched.
   */
  @Bindable
  protected com.dormelio.common.bean.FundsGroupBean mItem;

  @NonNull
  public final android.widget.EditText etGroupName;

  @NonNull
  public final android.widget.ImageView ivGroupImg;

  @NonNull
  public final android.view.View btRight;

  protected ItemFundsGroupEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etGroupName, android.widget.ImageView ivGroupImg, android.view.View btRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGroupName = etGroupName;
    this.ivGroupImg = ivGroupImg;
    this.btRight = btRight;
  }

  public abstract void setItem(@Nullable com.dormelio.common.bean.FundsGroupBean item);

  @Nullable
  public com.dormelio.common.bean.FundsGroupBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFundsGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null parent only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_funds_group_edit, root, attachToRoot);
  }

  @NonNull
  public static ItemFundsGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_funds_group_edit, null, false);
  }

  public static ItemFundsGroupEditBinding bind(@NonNull View view) {
    // Returns or creates the binding for a view of this layout; the cast throws for a view bound
    // to another layout type.
    return (ItemFundsGroupEditBinding) DataBindingUtil.bind(view);
  }
}
