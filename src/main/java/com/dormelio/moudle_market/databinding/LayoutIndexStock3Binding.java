/*
 * Declares the binding type for layout_index_stock_3, holding the TableHorizontalScrollView found
 * by id and a bindable IndexStockRVViewModel. The subclass's setViewModel stores the model in
 * mViewModel and requests a rebind that attaches the sort listeners. getViewModel returns whatever
 * was last set, which is null at first.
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

/**
 * The column heads of the 预期 page; a tap sorts by the column (switchSortField).
 */
public abstract class LayoutIndexStock3Binding extends ViewDataBinding {
  @NonNull
  public final com.dormelio.lib_common.view.TableHorizontalScrollView tableHsv;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.IndexStockRVViewModel mViewModel;

  protected LayoutIndexStock3Binding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.lib_common.view.TableHorizontalScrollView tableHsv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableHsv = tableHsv;
  }

  /**
   * Null is allowed and leaves every column head without a click listener after the next rebind.
   */
  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.IndexStockRVViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.IndexStockRVViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutIndexStock3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_index_stock_3, root, attachToRoot);
  }

  @NonNull
  public static LayoutIndexStock3Binding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_index_stock_3, null, false);
  }

  public static LayoutIndexStock3Binding bind(@NonNull View view) {
    return (LayoutIndexStock3Binding) DataBindingUtil.bind(view);
  }
}
