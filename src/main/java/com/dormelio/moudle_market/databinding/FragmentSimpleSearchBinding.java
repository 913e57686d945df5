/*
 * Gives typed access to the fragment_simple_search layout's XLayout root, refresh layout and
 * result RecyclerView. It also holds the SimpleSearchFgViewModel behind them. Callers get an
 * instance through inflate or bind and then call setViewModel, which the implementing subclass
 * defines.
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

public abstract class FragmentSimpleSearchBinding extends ViewDataBinding {

  @NonNull
  public final com.dormelio.common.ui.view.XLayout rootLayout;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultRecycler;

  /**
   * Null until setViewModel runs. getViewModel returns it as is.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.SimpleSearchFgViewModel mViewModel;

  /**
   * The views arrive resolved from the inflated tree in field order. _localFieldCount comes from
   * the subclass.
   */
  protected FragmentSimpleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.common.ui.view.XLayout rootLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView resultRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.resultRecycler = resultRecycler;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.SimpleSearchFgViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.SimpleSearchFgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSimpleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new tree is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_simple_search, root, attachToRoot);
  }

  @NonNull
  public static FragmentSimpleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and without attaching.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_simple_search, null, false);
  }

  public static FragmentSimpleSearchBinding bind(@NonNull View view) {
    // Reuses a binding already attached to the view where one exists. The cast assumes the view's
    // tree came from fragment_simple_search.
    return (FragmentSimpleSearchBinding) DataBindingUtil.bind(view);
  }
}
