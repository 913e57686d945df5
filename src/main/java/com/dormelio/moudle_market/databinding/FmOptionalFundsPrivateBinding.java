/*
 * Gives typed access to the views of the fm_optional_funds_private layout: a refresh layout, a
 * status layout, a list and several buttons and sort icons. It holds two bindable variables, an
 * OptionalFundsPrivateVM and a state view model typed as Object. The static factories inflate or
 * bind that layout through DataBindingUtil. Both setters are abstract, so a subclass decides how
 * each new value marks the binding for rebinding.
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

public abstract class FmOptionalFundsPrivateBinding extends ViewDataBinding {

  /**
   * The constructor sets each of these ten final view fields once and never reassigns them.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dormelio.common.ui.view.XLayout statusLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView editGroupButton;

  /**
   * navButton, returnButton, addFundButton and logoutButton are typed as plain View, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final android.view.View navButton;

  @NonNull
  public final android.widget.ImageView navSortIcon;

  @NonNull
  public final android.view.View returnButton;

  @NonNull
  public final android.widget.ImageView returnSortIcon;

  @NonNull
  public final android.view.View addFundButton;

  @NonNull
  public final android.view.View logoutButton;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.OptionalFundsPrivateVM mViewModel;

  /**
   * Typed as Object, so a value of any class compiles here. A caller reading it through
   * getStateViewModel must cast it to use it.
   */
  @Bindable
  protected java.lang.Object mStateViewModel;

  protected FmOptionalFundsPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.dormelio.common.ui.view.XLayout statusLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView editGroupButton, android.view.View navButton, android.widget.ImageView navSortIcon, android.view.View returnButton, android.widget.ImageView returnSortIcon, android.view.View addFundButton, android.view.View logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.editGroupButton = editGroupButton;
    this.navButton = navButton;
    this.navSortIcon = navSortIcon;
    this.returnButton = returnButton;
    this.returnSortIcon = returnSortIcon;
    this.addFundButton = addFundButton;
    this.logoutButton = logoutButton;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.OptionalFundsPrivateVM viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.OptionalFundsPrivateVM getViewModel() {
    return mViewModel;
  }

  /**
   * This setter is separate from setViewModel, so the two variables can be set in either order and
   * each can be null.
   */
  public abstract void setStateViewModel(@Nullable java.lang.Object stateViewModel);

  @Nullable
  public java.lang.Object getStateViewModel() {
    return mStateViewModel;
  }

  @NonNull
  public static FmOptionalFundsPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view.
    return DataBindingUtil.inflate(inflater, R.layout.fm_optional_funds_private, root, attachToRoot);
  }

  @NonNull
  public static FmOptionalFundsPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout params are not resolved against any
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.fm_optional_funds_private, null, false);
  }

  public static FmOptionalFundsPrivateBinding bind(@NonNull View view) {
    // Returns the binding already on view, or creates one. The cast fails if view belongs to a
    // layout whose binding is a different class.
    return (FmOptionalFundsPrivateBinding) DataBindingUtil.bind(view);
  }
}
