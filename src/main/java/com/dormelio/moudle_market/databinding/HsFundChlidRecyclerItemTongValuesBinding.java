package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class HsFundChlidRecyclerItemTongValuesBinding extends ViewDataBinding {
  protected HsFundChlidRecyclerItemTongValuesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HsFundChlidRecyclerItemTongValuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.hs_fund_chlid_recycler_item_tong_values, root, attachToRoot);
  }

  @NonNull
  public static HsFundChlidRecyclerItemTongValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.hs_fund_chlid_recycler_item_tong_values, null, false);
  }

  public static HsFundChlidRecyclerItemTongValuesBinding bind(@NonNull View view) {
    return (HsFundChlidRecyclerItemTongValuesBinding) DataBindingUtil.bind(view);
  }
}
