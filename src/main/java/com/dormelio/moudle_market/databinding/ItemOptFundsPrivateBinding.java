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
  protected ItemOptFundsPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
