/*
 * Declares the bindable item slot for the public-fund row, with a getter that returns the last
 * stored bean or null. It also offers inflate and bind entry points. No view handles are exposed,
 * because the row's text is written only by the generated binding.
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

public abstract class ItemOptFundsPublicBinding extends ViewDataBinding {
  @Bindable
  protected com.dormelio.moudle_market.model.FundsPublicBean mItem;

  /**
   * Takes no views, because the layout maps none of them to a public field.
   */
  protected ItemOptFundsPublicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean and marks it dirty. The fund name and id text follow on the
   * next pass.
   */
  public abstract void setItem(@Nullable com.dormelio.moudle_market.model.FundsPublicBean item);

  @Nullable
  public com.dormelio.moudle_market.model.FundsPublicBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOptFundsPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_opt_funds_public, root, attachToRoot);
  }

  @NonNull
  public static ItemOptFundsPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false return a detached root that the caller must add to a container.
    return DataBindingUtil.inflate(inflater, R.layout.item_opt_funds_public, null, false);
  }

  /**
   * The cast assumes the view is the root of an inflated item_opt_funds_public.
   */
  public static ItemOptFundsPublicBinding bind(@NonNull View view) {
    return (ItemOptFundsPublicBinding) DataBindingUtil.bind(view);
  }
}
