/*
 * Gives typed entry points to the fm_search_news layout: the inflate overloads and bind all
 * delegate to DataBindingUtil, which returns the concrete binding for that layout cast to
 * FmSearchNewsBinding.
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

public abstract class FmSearchNewsBinding extends ViewDataBinding {
  protected FmSearchNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FmSearchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_search_news, root, attachToRoot);
  }

  @NonNull
  public static FmSearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false leave the root view unattached, so the caller adds it to
    // a hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.fm_search_news, null, false);
  }

  public static FmSearchNewsBinding bind(@NonNull View view) {
    return (FmSearchNewsBinding) DataBindingUtil.bind(view);
  }
}
