/*
 * Binding type for the maket_fund_chlid_recycler_item_head layout, which has no id'd views and no
 * variables. Callers get an instance from inflate or bind and work with its root view.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class MaketFundChlidRecyclerItemHeadBinding extends ViewDataBinding {
  protected MaketFundChlidRecyclerItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MaketFundChlidRecyclerItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or whether root only lends layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.maket_fund_chlid_recycler_item_head, root, attachToRoot);
  }

  @NonNull
  public static MaketFundChlidRecyclerItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.maket_fund_chlid_recycler_item_head, null, false);
  }

  public static MaketFundChlidRecyclerItemHeadBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from maket_fund_chlid_recycler_item_head.
    return (MaketFundChlidRecyclerItemHeadBinding) DataBindingUtil.bind(view);
  }
}
