/*
 * Exposes the fragment_bond_market layout's refresh layout and RecyclerView as typed final fields,
 * along with a MarketBondViewModel variable. The subclass implements setViewModel and feeds the
 * model's bond list into the RecyclerView. getViewModel returns the last model set, or null.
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

public abstract class FragmentBondMarketBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.MarketBondViewModel mViewModel;

  /**
   * The parameter order is refresh layout, then recycler, whatever slot each view holds in the
   * subclass's bindings array.
   */
  protected FragmentBondMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.MarketBondViewModel viewModel);

  /**
   * Reads the field directly, so it reflects a new model as soon as setViewModel stores it, before
   * any rebind runs.
   */
  @Nullable
  public com.dormelio.moudle_market.viewmodel.MarketBondViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBondMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_bond_market, root, attachToRoot);
  }

  @NonNull
  public static FragmentBondMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_bond_market, null, false);
  }

  /**
   * The cast throws ClassCastException for a view from another binding layout.
   */
  public static FragmentBondMarketBinding bind(@NonNull View view) {
    return (FragmentBondMarketBinding) DataBindingUtil.bind(view);
  }
}
