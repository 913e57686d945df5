/*
 * Abstract binding for the adapter_stock_element_list layout. Its static factories inflate that
 * layout or bind an existing view through DataBindingUtil and hand back the concrete subclass
 * created for it.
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

public abstract class AdapterStockElementListBinding extends ViewDataBinding {
  /**
   * ViewDataBinding receives the local field count unchanged; the subclass passes zero since it
   * tracks no observable fields.
   */
  protected AdapterStockElementListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterStockElementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.adapter_stock_element_list, root, attachToRoot);
  }

  @NonNull
  public static AdapterStockElementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating against no parent returns a root that is not attached anywhere, so the caller adds
    // it to a container.
    return DataBindingUtil.inflate(inflater, R.layout.adapter_stock_element_list, null, false);
  }

  /**
   * Only the root view of this layout should be given; a view belonging to a different binding
   * layout makes the cast throw ClassCastException.
   */
  public static AdapterStockElementListBinding bind(@NonNull View view) {
    return (AdapterStockElementListBinding) DataBindingUtil.bind(view);
  }
}
