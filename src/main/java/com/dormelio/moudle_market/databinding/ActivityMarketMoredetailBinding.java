/*
 * Base binding for the activity_market_moredetail layout, with no view fields or variables; its
 * static inflate overloads and bind create or look up the binding through DataBindingUtil and
 * return it typed as this class.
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

public abstract class ActivityMarketMoredetailBinding extends ViewDataBinding {
  protected ActivityMarketMoredetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMarketMoredetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged; with attachToRoot true and a non-null root, the
    // inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_market_moredetail, root, attachToRoot);
  }

  @NonNull
  public static ActivityMarketMoredetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_market_moredetail, null, false);
  }

  public static ActivityMarketMoredetailBinding bind(@NonNull View view) {
    return (ActivityMarketMoredetailBinding) DataBindingUtil.bind(view);
  }
}
