/*
 * Typed handle for search_total_private_product_item that exposes one child, the ImageView with id
 * private_product_favor, as a final field. The concrete subclass finds that view at mapping slot 1
 * and passes it up through the constructor. The static inflate and bind methods obtain that
 * subclass from DataBindingUtil.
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

public abstract class SearchTotalPrivateProductItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView privateProductFavor;

  /**
   * The ImageView argument is stored once here and cannot be reassigned later.
   */
  protected SearchTotalPrivateProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView privateProductFavor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privateProductFavor = privateProductFavor;
  }

  @NonNull
  public static SearchTotalPrivateProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_private_product_item, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalPrivateProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the view.
    return DataBindingUtil.inflate(inflater, R.layout.search_total_private_product_item, null, false);
  }

  public static SearchTotalPrivateProductItemBinding bind(@NonNull View view) {
    return (SearchTotalPrivateProductItemBinding) DataBindingUtil.bind(view);
  }
}
