package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class CombinationItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View stateViewModel;

  protected CombinationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View stateViewModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateViewModel = stateViewModel;
  }

  @NonNull
  public static CombinationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.combination_item_layout, root, attachToRoot);
  }

  @NonNull
  public static CombinationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.combination_item_layout, null, false);
  }

  public static CombinationItemLayoutBinding bind(@NonNull View view) {
    return (CombinationItemLayoutBinding) DataBindingUtil.bind(view);
  }
}
