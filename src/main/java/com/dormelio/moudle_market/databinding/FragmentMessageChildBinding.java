/*
 * Gives typed access to the views of the fragment_message_child layout, namely a RecyclerView, an
 * XLayout and a refresh layout, and holds the MessageViewModel whose message list fills that
 * RecyclerView. Callers get an instance through inflate or bind and then pass the view model to
 * setViewModel, which the implementing subclass defines.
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

public abstract class FragmentMessageChildBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.dormelio.common.ui.view.XLayout statusLayout;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Read during the subclass's binding pass. It is null until setViewModel runs, and setting null
   * again leads to a null list being submitted.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.MessageViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount is the number of
   * observed values, which the subclass sets to one for the list.
   */
  protected FragmentMessageChildBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.dormelio.common.ui.view.XLayout statusLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.MessageViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new tree is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_message_child, root, attachToRoot);
  }

  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and without attaching.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_message_child, null, false);
  }

  public static FragmentMessageChildBinding bind(@NonNull View view) {
    // Reuses a binding already attached to the view where one exists. The cast assumes the view's
    // tree came from fragment_message_child.
    return (FragmentMessageChildBinding) DataBindingUtil.bind(view);
  }
}
