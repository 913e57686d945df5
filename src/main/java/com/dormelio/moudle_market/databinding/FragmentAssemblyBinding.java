/*
 * Exposes the fragment_assembly layout's RecyclerView, refresh layout, content view and XLayout
 * status view as typed final fields, along with an AssemblyViewModel variable. Callers create it
 * with inflate or bind and set the model through setViewModel, which the subclass implements.
 * getViewModel returns whatever was last set, or null before that.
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

public abstract class FragmentAssemblyBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final com.dormelio.common.ui.view.XLayout statusLayout;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.AssemblyViewModel mViewModel;

  /**
   * The subclass passes the views in this order: recycler, refresh layout, content view, status
   * layout. contentView accepts any View, so a mistake in the argument order would not be caught
   * by the types.
   */
  protected FragmentAssemblyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.view.View contentView, com.dormelio.common.ui.view.XLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.contentView = contentView;
    this.statusLayout = statusLayout;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.AssemblyViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.AssemblyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAssemblyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_assembly, root, attachToRoot);
  }

  @NonNull
  public static FragmentAssemblyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_assembly, null, false);
  }

  /**
   * The cast throws ClassCastException if the view was not inflated from this layout's binding.
   */
  public static FragmentAssemblyBinding bind(@NonNull View view) {
    return (FragmentAssemblyBinding) DataBindingUtil.bind(view);
  }
}
