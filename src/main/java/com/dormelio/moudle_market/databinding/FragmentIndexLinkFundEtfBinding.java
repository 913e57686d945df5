/*
 * Binding type for the fragment_index_link_fund_etf layout. It holds eight typed view references,
 * among them a table scroll view, a recycler, a refresh layout and a status XLayout, plus one
 * bindable IndexLinkFundETFViewModel. Static factories inflate the layout or bind an existing root
 * through DataBindingUtil. The abstract setVm is left to a subclass, which writes the mVm field
 * that getVm returns.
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

public abstract class FragmentIndexLinkFundEtfBinding extends ViewDataBinding {
  @NonNull
  public final com.dormelio.lib_common.view.TableHorizontalScrollView fundTableHsv;

  @NonNull
  public final android.view.View itemFundTableHsv;

  /**
   * The only item view typed as TextView; the other item views are plain View references.
   */
  @NonNull
  public final android.widget.TextView itemFundName;

  @NonNull
  public final android.view.View itemFundCompany;

  @NonNull
  public final android.view.View itemTraceIndex;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dormelio.common.ui.view.XLayout statusLayout;

  /**
   * Read by getVm; it holds null until setVm runs.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.IndexLinkFundETFViewModel mVm;

  /**
   * Each argument is assigned as-is to its final field, so the eight view arguments must arrive in
   * exactly this order.
   */
  protected FragmentIndexLinkFundEtfBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.lib_common.view.TableHorizontalScrollView fundTableHsv, android.view.View itemFundTableHsv, android.widget.TextView itemFundName, android.view.View itemFundCompany, android.view.View itemTraceIndex, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.dormelio.common.ui.view.XLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundTableHsv = fundTableHsv;
    this.itemFundTableHsv = itemFundTableHsv;
    this.itemFundName = itemFundName;
    this.itemFundCompany = itemFundCompany;
    this.itemTraceIndex = itemTraceIndex;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  /**
   * Implementations are expected to store the model in mVm so that getVm can return it.
   */
  public abstract void setVm(@Nullable com.dormelio.moudle_market.viewmodel.IndexLinkFundETFViewModel vm);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.IndexLinkFundETFViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentIndexLinkFundEtfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_index_link_fund_etf, root, attachToRoot);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root to a container.
   */
  @NonNull
  public static FragmentIndexLinkFundEtfBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_index_link_fund_etf, null, false);
  }

  /**
   * Binds to an already inflated fragment_index_link_fund_etf root instead of inflating a new one.
   */
  public static FragmentIndexLinkFundEtfBinding bind(@NonNull View view) {
    return (FragmentIndexLinkFundEtfBinding) DataBindingUtil.bind(view);
  }
}
