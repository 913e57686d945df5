/*
 * Binding type for the fragment_index_fund_etf layout. It holds four of the layout's views and one
 * bindable IndexFundETFViewModel, and offers static factories that inflate or bind the layout
 * through DataBindingUtil. FragmentIndexFundEtfBindingImpl implements the abstract setter and
 * stores the model in mVm, which the getter returns.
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

public abstract class FragmentIndexFundEtfBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.dormelio.lib_common.view.TableHorizontalScrollView tableHsv;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dormelio.common.ui.view.XLayout xLayout;

  /**
   * Set through setVm, or through setVariable with BR.vm; it stays null until one of them is
   * called.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.IndexFundETFViewModel mVm;

  /**
   * Stores each located view in its final field. The caller passes the views from the mapBindings
   * array in slot order.
   */
  protected FragmentIndexFundEtfBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.dormelio.lib_common.view.TableHorizontalScrollView tableHsv, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.dormelio.common.ui.view.XLayout xLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tableHsv = tableHsv;
    this.refreshLayout = refreshLayout;
    this.xLayout = xLayout;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setVm(@Nullable com.dormelio.moudle_market.viewmodel.IndexFundETFViewModel vm);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.IndexFundETFViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentIndexFundEtfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_index_fund_etf, root, attachToRoot);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root.
   */
  @NonNull
  public static FragmentIndexFundEtfBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_index_fund_etf, null, false);
  }

  /**
   * Binds to an existing fragment_index_fund_etf root instead of inflating a new one.
   */
  public static FragmentIndexFundEtfBinding bind(@NonNull View view) {
    return (FragmentIndexFundEtfBinding) DataBindingUtil.bind(view);
  }
}
