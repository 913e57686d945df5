/*
 * Gives typed inflate and bind entry points for activity_more_list_market, each delegating to
 * DataBindingUtil with that layout id. The constructor passes the component, root and field count
 * straight to ViewDataBinding.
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

public abstract class ActivityMoreListMarketBinding extends ViewDataBinding {
  protected ActivityMoreListMarketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMoreListMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is only used for layout params and the view is not added to
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_more_list_market, root, attachToRoot);
  }

  @NonNull
  public static ActivityMoreListMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated view detached and without parent layout params.
    return DataBindingUtil.inflate(inflater, R.layout.activity_more_list_market, null, false);
  }

  public static ActivityMoreListMarketBinding bind(@NonNull View view) {
    // The cast is valid only for the root view of this layout.
    return (ActivityMoreListMarketBinding) DataBindingUtil.bind(view);
  }
}
