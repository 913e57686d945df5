package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class ItemOptFundsPrivateBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View viewModel;

  @NonNull
  public final android.view.View stateViewModel;

  @NonNull
  public final android.widget.EditText editGroupButton;

  @NonNull
  public final android.view.View navButton;

  @NonNull
  public final android.view.View returnButton;

  @NonNull
  public final android.view.View addFundButton;

  @NonNull
  public final android.view.View logoutButton;

  protected ItemOptFundsPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View viewModel, android.view.View stateViewModel, android.widget.EditText editGroupButton, android.view.View navButton, android.view.View returnButton, android.view.View addFundButton, android.view.View logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewModel = viewModel;
    this.stateViewModel = stateViewModel;
    this.editGroupButton = editGroupButton;
    this.navButton = navButton;
    this.returnButton = returnButton;
    this.addFundButton = addFundButton;
    this.logoutButton = logoutButton;
  }

  @NonNull
  public static ItemOptFundsPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_opt_funds_private, root, attachToRoot);
  }

  @NonNull
  public static ItemOptFundsPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_opt_funds_private, null, false);
  }

  public static ItemOptFundsPrivateBinding bind(@NonNull View view) {
    return (ItemOptFundsPrivateBinding) DataBindingUtil.bind(view);
  }
}
