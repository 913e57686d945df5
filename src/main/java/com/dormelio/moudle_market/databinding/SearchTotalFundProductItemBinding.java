/*
 * Abstract binding for the fund product row: it exposes the favour image view as a public final
 * field and offers the inflate and bind entry points for R.layout.search_total_fund_product_item
 * through DataBindingUtil. It declares no item variable, so the concrete subclass takes the bean
 * through setVariable.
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

public abstract class SearchTotalFundProductItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView fundProductFavor;

  /**
   * The image view arrives already cast from slot 1 of the subclass's bindings array.
   */
  protected SearchTotalFundProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView fundProductFavor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundProductFavor = fundProductFavor;
  }

  @NonNull
  public static SearchTotalFundProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout params to the inflated row.
    return DataBindingUtil.inflate(inflater, R.layout.search_total_fund_product_item, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalFundProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_fund_product_item, null, false);
  }

  public static SearchTotalFundProductItemBinding bind(@NonNull View view) {
    // The cast holds only for views inflated from the fund product row layout.
    return (SearchTotalFundProductItemBinding) DataBindingUtil.bind(view);
  }
}
