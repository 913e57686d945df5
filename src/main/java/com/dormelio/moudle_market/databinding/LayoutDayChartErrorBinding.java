/*
 * Declares the binding type for the layout_day_chart_error layout, which exposes no views or
 * variables of its own. Callers get an instance by inflating the layout through either inflate
 * overload, or by wrapping an already inflated root with bind; the concrete subclass does the
 * wiring.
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

public abstract class LayoutDayChartErrorBinding extends ViewDataBinding {
  protected LayoutDayChartErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDayChartErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_day_chart_error, root, attachToRoot);
  }

  @NonNull
  public static LayoutDayChartErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.layout_day_chart_error, null, false);
  }

  public static LayoutDayChartErrorBinding bind(@NonNull View view) {
    return (LayoutDayChartErrorBinding) DataBindingUtil.bind(view);
  }
}
