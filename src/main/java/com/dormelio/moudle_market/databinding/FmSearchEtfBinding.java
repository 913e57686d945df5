/*
 * Declares the binding for the fm_search_etf layout, which has no variables and no view fields.
 * The inflate and bind helpers go through DataBindingUtil and return the concrete subclass for
 * this layout.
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

public abstract class FmSearchEtfBinding extends ViewDataBinding {
  protected FmSearchEtfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is passed to ViewDataBinding, which sizes its observed-field slots from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FmSearchEtfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fm_search_etf, root, attachToRoot);
  }

  @NonNull
  public static FmSearchEtfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return DataBindingUtil.inflate(inflater, R.layout.fm_search_etf, null, false);
  }

  public static FmSearchEtfBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fm_search_etf.
    return (FmSearchEtfBinding) DataBindingUtil.bind(view);
  }
}
