/*
 * Declares the three bindable slots of the private-fund row: the product item, the list's view
 * model and a shared state view model. Each getter returns whatever the generated subclass last
 * stored, or null before any setter. No view handles are exposed, because the layout's views are
 * written only through bindings. The static methods inflate the layout with or without a parent,
 * or bind a root that is already inflated.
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

public abstract class ItemOptFundsPrivateBinding extends ViewDataBinding {
  @Bindable
  protected com.dormelio.zt_new_common.bean.PrivateProductBean.PrivateProduct mItem;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.OptionalFundsPrivateVM mViewModel;

  @Bindable
  protected com.dormelio.common.viewmodel.StateViewModel mStateViewModel;

  /**
   * Takes no views, because none of this layout's views has an id-mapped public field.
   */
  protected ItemOptFundsPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item and marks it dirty. The name, nav and return-rate text are
   * filled from it on the next pass.
   */
  public abstract void setItem(@Nullable com.dormelio.zt_new_common.bean.PrivateProductBean.PrivateProduct item);

  @Nullable
  public com.dormelio.zt_new_common.bean.PrivateProductBean.PrivateProduct getItem() {
    return mItem;
  }

  /**
   * Stored and marked dirty, but the row's text does not depend on it.
   */
  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.OptionalFundsPrivateVM viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.OptionalFundsPrivateVM getViewModel() {
    return mViewModel;
  }

  /**
   * Stored and marked dirty like the view model. Row text is filled from the item alone.
   */
  public abstract void setStateViewModel(@Nullable com.dormelio.common.viewmodel.StateViewModel stateViewModel);

  @Nullable
  public com.dormelio.common.viewmodel.StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  @NonNull
  public static ItemOptFundsPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_opt_funds_private, root, attachToRoot);
  }

  @NonNull
  public static ItemOptFundsPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false return a detached root that the caller must add to a container.
    return DataBindingUtil.inflate(inflater, R.layout.item_opt_funds_private, null, false);
  }

  /**
   * The cast assumes the view is the root of an inflated item_opt_funds_private.
   */
  public static ItemOptFundsPrivateBinding bind(@NonNull View view) {
    return (ItemOptFundsPrivateBinding) DataBindingUtil.bind(view);
  }
}
