/*
 * Abstract data binding for the act_optional_funds_group layout. It keeps final references to the
 * refresh layout, state layout, list, group-name input, group image and right-hand button. It also
 * holds an optional OptionalFundsGroupVM that the concrete subclass binds into the list. Callers
 * get an instance from either inflate overload, or from bind on a view already inflated, and then
 * pass in a view model through setViewModel.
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

public abstract class ActOptionalFundsGroupBinding extends ViewDataBinding {

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dormelio.common.ui.view.XLayout stateLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.EditText etGroupName;

  @NonNull
  public final android.widget.ImageView ivGroupImg;

  @NonNull
  public final android.view.View btRight;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.OptionalFundsGroupVM mViewModel;

  protected ActOptionalFundsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.dormelio.common.ui.view.XLayout stateLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText etGroupName, android.widget.ImageView ivGroupImg, android.view.View btRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
    this.etGroupName = etGroupName;
    this.ivGroupImg = ivGroupImg;
    this.btRight = btRight;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.OptionalFundsGroupVM viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.OptionalFundsGroupVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActOptionalFundsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.act_optional_funds_group, root, attachToRoot);
  }

  @NonNull
  public static ActOptionalFundsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return DataBindingUtil.inflate(inflater, R.layout.act_optional_funds_group, null, false);
  }

  public static ActOptionalFundsGroupBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view was inflated from a layout whose binding is
    // not this type.
    return (ActOptionalFundsGroupBinding) DataBindingUtil.bind(view);
  }
}
