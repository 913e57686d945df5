package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class ItemFundsPublicDragEditBinding extends ViewDataBinding {
  protected ItemFundsPublicDragEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFundsPublicDragEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_funds_public_drag_edit, root, attachToRoot);
  }

  @NonNull
  public static ItemFundsPublicDragEditBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_funds_public_drag_edit, null, false);
  }

  public static ItemFundsPublicDragEditBinding bind(@NonNull View view) {
    return (ItemFundsPublicDragEditBinding) DataBindingUtil.bind(view);
  }
}
