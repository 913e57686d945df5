/*
 * Declares the binding type for the fragment_combination layout. It holds typed references to six
 * of the layout's views and two bindable view models, and offers static factories that inflate the
 * layout or bind an existing root through DataBindingUtil. FragmentCombinationBindingImpl fills in
 * the abstract setters: it stores each model in the protected field that the matching getter
 * returns, then schedules a rebind.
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

public abstract class FragmentCombinationBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View run;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.view.View sortView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dormelio.common.ui.view.XLayout statusLayout;

  /**
   * Read by getViewModel. The implementation writes it in setViewModel and reads its listData
   * during executeBindings.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.CombinationViewModel mViewModel;

  /**
   * Written by setStateViewModel and returned by getStateViewModel. No expression in the
   * implementation reads it.
   */
  @Bindable
  protected com.dormelio.common.viewmodel.StateViewModel mStateViewModel;

  /**
   * Each view argument is stored as-is in its final field. The implementation passes them from the
   * array that mapBindings fills, and _localFieldCount sizes the slots used for observed values.
   */
  protected FragmentCombinationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View run, android.widget.ImageView icon, android.view.View sortView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.dormelio.common.ui.view.XLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.run = run;
    this.icon = icon;
    this.sortView = sortView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.CombinationViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.CombinationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStateViewModel(@Nullable com.dormelio.common.viewmodel.StateViewModel stateViewModel);

  @Nullable
  public com.dormelio.common.viewmodel.StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  @NonNull
  public static FragmentCombinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_combination, root, attachToRoot);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no parent layout params
   * and the caller must add it to a container.
   */
  @NonNull
  public static FragmentCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_combination, null, false);
  }

  /**
   * Attaches this binding type to an already inflated fragment_combination root instead of
   * inflating a new one.
   */
  public static FragmentCombinationBinding bind(@NonNull View view) {
    return (FragmentCombinationBinding) DataBindingUtil.bind(view);
  }
}
