/*
 * Abstract binding for the act_search_for_gxr layout, which exposes no views with ids and no
 * variables. It offers only inflation and bind, which give access to the root view.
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

public abstract class ActSearchForGxrBinding extends ViewDataBinding {
  protected ActSearchForGxrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActSearchForGxrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.act_search_for_gxr, root, attachToRoot);
  }

  @NonNull
  public static ActSearchForGxrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root view.
    return DataBindingUtil.inflate(inflater, R.layout.act_search_for_gxr, null, false);
  }

  public static ActSearchForGxrBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (ActSearchForGxrBinding) DataBindingUtil.bind(view);
  }
}
