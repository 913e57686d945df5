/*
 * Binding type for the fragment_hs_market layout. It exposes no views or variables, only static
 * factories that inflate the layout or bind an existing root through DataBindingUtil.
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

public abstract class FragmentHsMarketBinding extends ViewDataBinding {
  /**
   * Only the root reaches the base class; there are no view fields to fill.
   */
  protected FragmentHsMarketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHsMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_hs_market, root, attachToRoot);
  }

  /**
   * Uses no parent and no attachment, so the caller must add the root.
   */
  @NonNull
  public static FragmentHsMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_hs_market, null, false);
  }

  /**
   * Attaches to an already inflated fragment_hs_market root.
   */
  public static FragmentHsMarketBinding bind(@NonNull View view) {
    return (FragmentHsMarketBinding) DataBindingUtil.bind(view);
  }
}
