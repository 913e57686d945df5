/*
 * Base binding for the activity_edit_stock_code layout: it publishes seven child views as final
 * fields (a check box, a recycler view, a select-all text and four plain views) and holds a
 * StockCodeEditViewModel in mViewModel. Subclasses must implement setViewModel, and getViewModel
 * reads the field back. The static inflate and bind methods get the concrete binding through
 * DataBindingUtil.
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

public abstract class ActivityEditStockCodeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.CheckBox checkView;

  @NonNull
  public final android.view.View moveEndView;

  @NonNull
  public final android.view.View dragView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView selectAllView;

  @NonNull
  public final android.view.View deleteView;

  @NonNull
  public final android.view.View moveView;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.StockCodeEditViewModel mViewModel;

  /**
   * The view arguments arrive in the order the subclass reads them from its bindings array, slots
   * 2 through 8, and are stored without checks.
   */
  protected ActivityEditStockCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkView, android.view.View moveEndView, android.view.View dragView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView selectAllView, android.view.View deleteView, android.view.View moveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.moveEndView = moveEndView;
    this.dragView = dragView;
    this.recyclerView = recyclerView;
    this.selectAllView = selectAllView;
    this.deleteView = deleteView;
    this.moveView = moveView;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.StockCodeEditViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.StockCodeEditViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after null was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityEditStockCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_edit_stock_code, root, attachToRoot);
  }

  @NonNull
  public static ActivityEditStockCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_edit_stock_code, null, false);
  }

  public static ActivityEditStockCodeBinding bind(@NonNull View view) {
    return (ActivityEditStockCodeBinding) DataBindingUtil.bind(view);
  }
}
