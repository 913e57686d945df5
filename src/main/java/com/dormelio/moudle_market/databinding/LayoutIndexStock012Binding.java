package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class LayoutIndexStock012Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tableHsv;

  protected LayoutIndexStock012Binding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tableHsv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableHsv = tableHsv;
  }

  @NonNull
  public static LayoutIndexStock012Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_index_stock_012, root, attachToRoot);
  }

  @NonNull
  public static LayoutIndexStock012Binding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_index_stock_012, null, false);
  }

  public static LayoutIndexStock012Binding bind(@NonNull View view) {
    return (LayoutIndexStock012Binding) DataBindingUtil.bind(view);
  }
}
