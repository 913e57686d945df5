/*
 * Exposes the views of the empty ETF list layout, plus a bindable OptTypeViewModel. The views are
 * a hot ETF section with a RecyclerView, a placeholder, an add button and a login tip.
 * DataBindingUtil builds the concrete subclass, which stores the model through setViewModel and
 * feeds its topEtfList into rvHotEtf on each rebind.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class LayoutOptEtfEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout hotEtfLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHotEtf;

  @NonNull
  public final android.view.View placeholderView;

  @NonNull
  public final android.widget.TextView btnAddEtf;

  @NonNull
  public final android.widget.TextView tvLoginTip;

  /**
   * Null until setViewModel runs. The subclass reads it in executeBindings, and a null value
   * submits a null list, which clears the adapter.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.OptTypeViewModel mViewModel;

  /**
   * Argument order follows bindings slots 1 to 5 in the subclass.
   */
  protected LayoutOptEtfEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout hotEtfLayout, androidx.recyclerview.widget.RecyclerView rvHotEtf, android.view.View placeholderView, android.widget.TextView btnAddEtf, android.widget.TextView tvLoginTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotEtfLayout = hotEtfLayout;
    this.rvHotEtf = rvHotEtf;
    this.placeholderView = placeholderView;
    this.btnAddEtf = btnAddEtf;
    this.tvLoginTip = tvLoginTip;
  }

  /**
   * The subclass also accepts this model through setVariable with the viewModel id.
   */
  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.OptTypeViewModel viewModel);

  @NonNull
  public static LayoutOptEtfEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_opt_etf_empty, root, attachToRoot);
  }

  @NonNull
  public static LayoutOptEtfEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_opt_etf_empty, null, false);
  }

  public static LayoutOptEtfEmptyBinding bind(@NonNull View view) {
    return (LayoutOptEtfEmptyBinding) DataBindingUtil.bind(view);
  }
}
