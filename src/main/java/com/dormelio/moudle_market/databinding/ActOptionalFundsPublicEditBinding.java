package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class ActOptionalFundsPublicEditBinding extends ViewDataBinding {
  protected ActOptionalFundsPublicEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActOptionalFundsPublicEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.act_optional_funds_public_edit, root, attachToRoot);
  }

  @NonNull
  public static ActOptionalFundsPublicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.act_optional_funds_public_edit, null, false);
  }

  public static ActOptionalFundsPublicEditBinding bind(@NonNull View view) {
    return (ActOptionalFundsPublicEditBinding) DataBindingUtil.bind(view);
  }
}
