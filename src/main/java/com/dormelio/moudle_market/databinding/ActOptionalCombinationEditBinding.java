package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class ActOptionalCombinationEditBinding extends ViewDataBinding {
  protected ActOptionalCombinationEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActOptionalCombinationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.act_optional_combination_edit, root, attachToRoot);
  }

  @NonNull
  public static ActOptionalCombinationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.act_optional_combination_edit, null, false);
  }

  public static ActOptionalCombinationEditBinding bind(@NonNull View view) {
    return (ActOptionalCombinationEditBinding) DataBindingUtil.bind(view);
  }
}
