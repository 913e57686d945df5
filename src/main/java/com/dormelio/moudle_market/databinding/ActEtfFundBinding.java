/*
 * Typed access to the act_etf_fund layout: inflating it, with or without a parent, is routed
 * through DataBindingUtil, and bind wraps a view already inflated from it. No views or variables
 * are exposed.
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

public abstract class ActEtfFundBinding extends ViewDataBinding {
  protected ActEtfFundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root gives the layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActEtfFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.act_etf_fund, root, attachToRoot);
  }

  @NonNull
  public static ActEtfFundBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.act_etf_fund, null, false);
  }

  /**
   * bind only succeeds for a view from act_etf_fund, because the result is cast to this type.
   */
  public static ActEtfFundBinding bind(@NonNull View view) {
    return (ActEtfFundBinding) DataBindingUtil.bind(view);
  }
}
