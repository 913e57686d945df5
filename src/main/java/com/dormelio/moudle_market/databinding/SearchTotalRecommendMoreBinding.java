/*
 * Typed handle for the search_total_recommend_more layout, with no fields beyond those of
 * ViewDataBinding. The static methods pass the layout id to DataBindingUtil for inflation. bind
 * returns the binding for a view already built from this layout, cast to this type.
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

public abstract class SearchTotalRecommendMoreBinding extends ViewDataBinding {
  protected SearchTotalRecommendMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchTotalRecommendMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_recommend_more, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalRecommendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag give a detached root view.
    return DataBindingUtil.inflate(inflater, R.layout.search_total_recommend_more, null, false);
  }

  public static SearchTotalRecommendMoreBinding bind(@NonNull View view) {
    return (SearchTotalRecommendMoreBinding) DataBindingUtil.bind(view);
  }
}
