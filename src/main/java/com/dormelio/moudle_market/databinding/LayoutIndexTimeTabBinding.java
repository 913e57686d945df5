/*
 * Gives typed access to the two text views of an index time tab, the name and the price. inflate
 * and bind go through DataBindingUtil, which builds the concrete subclass and passes both views to
 * the protected constructor.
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

public abstract class LayoutIndexTimeTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvIndexName;

  @NonNull
  public final android.widget.TextView tvIndexPrice;

  /**
   * tvIndexName and tvIndexPrice must come in the order of bindings slots 1 and 2, as the subclass
   * reads them.
   */
  protected LayoutIndexTimeTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvIndexName, android.widget.TextView tvIndexPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndexName = tvIndexName;
    this.tvIndexPrice = tvIndexPrice;
  }

  @NonNull
  public static LayoutIndexTimeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_index_time_tab, root, attachToRoot);
  }

  @NonNull
  public static LayoutIndexTimeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tab is inflated detached and left for the caller to place.
    return DataBindingUtil.inflate(inflater, R.layout.layout_index_time_tab, null, false);
  }

  public static LayoutIndexTimeTabBinding bind(@NonNull View view) {
    return (LayoutIndexTimeTabBinding) DataBindingUtil.bind(view);
  }
}
