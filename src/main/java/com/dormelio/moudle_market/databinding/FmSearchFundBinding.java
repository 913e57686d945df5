/*
 * Gives typed entry points to the fm_search_fund layout: both inflate overloads and bind go
 * through DataBindingUtil, which picks the concrete binding registered for that layout, so callers
 * receive an FmSearchFundBinding without naming the implementation class.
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

public abstract class FmSearchFundBinding extends ViewDataBinding {
  protected FmSearchFundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FmSearchFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_search_fund, root, attachToRoot);
  }

  @NonNull
  public static FmSearchFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.fm_search_fund, null, false);
  }

  public static FmSearchFundBinding bind(@NonNull View view) {
    return (FmSearchFundBinding) DataBindingUtil.bind(view);
  }
}
