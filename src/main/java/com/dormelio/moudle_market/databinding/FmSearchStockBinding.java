/*
 * Exposes the fm_search_stock layout as three typed view fields plus one SearchStockViewModel
 * variable. Callers get an instance from either inflate overload or from bind, then pass a model
 * to setViewModel, which the concrete subclass implements to drive the views. The view fields are
 * final, so they stay tied to the tree they were found in.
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

public abstract class FmSearchStockBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stockRecycler;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until a model
   * has been set.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.SearchStockViewModel mViewModel;

  /**
   * The subclass passes views it has already located in the inflated tree; _localFieldCount is the
   * number of observable sources it tracks.
   */
  protected FmSearchStockBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView resultRecycler, androidx.recyclerview.widget.RecyclerView stockRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.resultRecycler = resultRecycler;
    this.stockRecycler = stockRecycler;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.SearchStockViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.SearchStockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmSearchStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_search_stock, root, attachToRoot);
  }

  @NonNull
  public static FmSearchStockBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_search_stock, null, false);
  }

  /**
   * The cast throws ClassCastException when the view belongs to a different binding layout.
   */
  public static FmSearchStockBinding bind(@NonNull View view) {
    return (FmSearchStockBinding) DataBindingUtil.bind(view);
  }
}
