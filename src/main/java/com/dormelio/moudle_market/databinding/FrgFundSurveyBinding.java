/*
 * Typed entry points for the frg_fund_survey layout. The inflate overloads and bind delegate to
 * DataBindingUtil, which builds the generated subclass registered for the layout and returns it as
 * this type. The type itself declares no views or variables.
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

public abstract class FrgFundSurveyBinding extends ViewDataBinding {
  protected FrgFundSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrgFundSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.frg_fund_survey, root, attachToRoot);
  }

  @NonNull
  public static FrgFundSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return DataBindingUtil.inflate(inflater, R.layout.frg_fund_survey, null, false);
  }

  public static FrgFundSurveyBinding bind(@NonNull View view) {
    return (FrgFundSurveyBinding) DataBindingUtil.bind(view);
  }
}
