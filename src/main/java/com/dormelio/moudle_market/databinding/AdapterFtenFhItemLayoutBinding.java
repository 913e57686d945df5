/*
 * Gives typed entry points for the adapter_ften_fh_item_layout layout. Both inflate overloads and
 * bind obtain the binding through DataBindingUtil, and the constructor only forwards its arguments
 * to ViewDataBinding.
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

public abstract class AdapterFtenFhItemLayoutBinding extends ViewDataBinding {
  protected AdapterFtenFhItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterFtenFhItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and the view is not added to
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.adapter_ften_fh_item_layout, root, attachToRoot);
  }

  @NonNull
  public static AdapterFtenFhItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated item detached and without parent layout params.
    return DataBindingUtil.inflate(inflater, R.layout.adapter_ften_fh_item_layout, null, false);
  }

  public static AdapterFtenFhItemLayoutBinding bind(@NonNull View view) {
    // The cast is valid only for the root of this layout.
    return (AdapterFtenFhItemLayoutBinding) DataBindingUtil.bind(view);
  }
}
