/*
 * Typed entry point for the act_combination layout: it inflates the layout with or without a
 * parent through DataBindingUtil, or binds a view already inflated from it. It declares no named
 * views and no variables.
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

public abstract class ActCombinationBinding extends ViewDataBinding {
  protected ActCombinationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActCombinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.act_combination, root, attachToRoot);
  }

  @NonNull
  public static ActCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.act_combination, null, false);
  }

  /**
   * The view passed in must have been inflated from act_combination, or the cast throws.
   */
  public static ActCombinationBinding bind(@NonNull View view) {
    return (ActCombinationBinding) DataBindingUtil.bind(view);
  }
}
