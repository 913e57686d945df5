/*
 * Gives typed access to the item_treat_3_text layout through static inflate and bind methods
 * routed through DataBindingUtil. There are no child view fields, so the root view from the base
 * class is all the binding exposes.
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

public abstract class ItemTreat3TextBinding extends ViewDataBinding {
  /**
   * Passes everything to ViewDataBinding; there are no views to store here.
   */
  protected ItemTreat3TextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or whether root only lends its
   * layout parameters.
   */
  @NonNull
  public static ItemTreat3TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_treat_3_text, root, attachToRoot);
  }

  /**
   * No parent is given, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemTreat3TextBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_treat_3_text, null, false);
  }

  /**
   * The cast holds only for a view inflated from item_treat_3_text.
   */
  public static ItemTreat3TextBinding bind(@NonNull View view) {
    return (ItemTreat3TextBinding) DataBindingUtil.bind(view);
  }
}
