/*
 * Abstract binding type for the adapter_label_item_warn_layout resource. Its static factories
 * inflate that layout, or attach to an already inflated view, through DataBindingUtil, which
 * returns the concrete subclass that holds the view references and performs the rebinds.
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

public abstract class AdapterLabelItemWarnLayoutBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the concrete subclass passes zero
   * because it observes no fields.
   */
  protected AdapterLabelItemWarnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterLabelItemWarnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.adapter_label_item_warn_layout, root, attachToRoot);
  }

  @NonNull
  public static AdapterLabelItemWarnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller receives a detached root view and must
    // add it to a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.adapter_label_item_warn_layout, null, false);
  }

  /**
   * The view must be the root of this layout; a view from another binding layout makes the cast
   * throw ClassCastException.
   */
  public static AdapterLabelItemWarnLayoutBinding bind(@NonNull View view) {
    return (AdapterLabelItemWarnLayoutBinding) DataBindingUtil.bind(view);
  }
}
