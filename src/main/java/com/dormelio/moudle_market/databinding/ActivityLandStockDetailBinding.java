/*
 * Base binding for the activity_land_stock_detail layout, with no public view fields and no
 * variables; its inflate overloads and bind each delegate to DataBindingUtil with this layout's
 * resource id.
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

public abstract class ActivityLandStockDetailBinding extends ViewDataBinding {
  protected ActivityLandStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLandStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_land_stock_detail, root, attachToRoot);
  }

  @NonNull
  public static ActivityLandStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment, so no layout
    // parameters from a parent are applied.
    return DataBindingUtil.inflate(inflater, R.layout.activity_land_stock_detail, null, false);
  }

  public static ActivityLandStockDetailBinding bind(@NonNull View view) {
    return (ActivityLandStockDetailBinding) DataBindingUtil.bind(view);
  }
}
