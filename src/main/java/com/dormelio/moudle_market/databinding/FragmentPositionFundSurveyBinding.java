/*
 * Gives typed access to the fragment_position_fund_survey layout, which exposes no named views and
 * no variables. It offers only inflate and bind to get a binding.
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

public abstract class FragmentPositionFundSurveyBinding extends ViewDataBinding {
  /**
   * No value is observed, so the subclass passes zero for _localFieldCount.
   */
  protected FragmentPositionFundSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPositionFundSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new tree is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_position_fund_survey, root, attachToRoot);
  }

  @NonNull
  public static FragmentPositionFundSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_position_fund_survey, null, false);
  }

  public static FragmentPositionFundSurveyBinding bind(@NonNull View view) {
    // Reuses a binding already attached to the view where one exists. The cast assumes the view's
    // tree came from fragment_position_fund_survey.
    return (FragmentPositionFundSurveyBinding) DataBindingUtil.bind(view);
  }
}
