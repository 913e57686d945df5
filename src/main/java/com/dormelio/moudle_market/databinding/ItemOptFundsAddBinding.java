/*
 * Declares the handle to the add-text view of the add-fund row and the ways to inflate or bind
 * that layout. The layout has no bindable variables, so the binding only exposes the view.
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

public abstract class ItemOptFundsAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addText;

  /**
   * Stores the text view that the subclass mapped from the add_text id.
   */
  protected ItemOptFundsAddBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
  }

  @NonNull
  public static ItemOptFundsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_opt_funds_add, root, attachToRoot);
  }

  @NonNull
  public static ItemOptFundsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false return a detached root that the caller must add to a container.
    return DataBindingUtil.inflate(inflater, R.layout.item_opt_funds_add, null, false);
  }

  /**
   * The cast assumes the view is the root of an inflated item_opt_funds_add.
   */
  public static ItemOptFundsAddBinding bind(@NonNull View view) {
    return (ItemOptFundsAddBinding) DataBindingUtil.bind(view);
  }
}
