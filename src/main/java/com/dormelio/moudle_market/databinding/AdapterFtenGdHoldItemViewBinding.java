/*
 * Declares the typed binding for adapter_ften_gd_hold_item_view. The static inflate overloads and
 * bind hand the layout resource or an existing view to DataBindingUtil and return the result under
 * this type. Instances come back as the concrete subclass that maps the views.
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

public abstract class AdapterFtenGdHoldItemViewBinding extends ViewDataBinding {
  protected AdapterFtenGdHoldItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterFtenGdHoldItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from it.
    return DataBindingUtil.inflate(inflater, R.layout.adapter_ften_gd_hold_item_view, root, attachToRoot);
  }

  @NonNull
  public static AdapterFtenGdHoldItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root's layout attributes from the XML are not applied and the
    // view stays detached.
    return DataBindingUtil.inflate(inflater, R.layout.adapter_ften_gd_hold_item_view, null, false);
  }

  public static AdapterFtenGdHoldItemViewBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view belongs to a different binding layout.
    return (AdapterFtenGdHoldItemViewBinding) DataBindingUtil.bind(view);
  }
}
