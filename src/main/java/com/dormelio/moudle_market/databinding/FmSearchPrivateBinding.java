/*
 * Gives typed access to the fm_search_private layout: a TabLayout, a ViewPager2 and a RecyclerView
 * as final fields, plus two nullable bindable values, a SearchPrivateViewModel and a
 * SearchViewModel. Inflate and bind go through DataBindingUtil. Both setters are abstract so the
 * subclass can set its dirty bits and request a rebind, while the getters just return the stored
 * fields.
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

public abstract class FmSearchPrivateBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Supplies the LiveData the subclass reads; when it is null, the history list is shown and empty
   * and the tabs are hidden.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.SearchPrivateViewModel mViewModel;

  /**
   * Stored and returned by getSearchViewModel; the subclass setter stores it and requests a rebind
   * without a property-change notification.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.SearchViewModel mSearchViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; the three views come
   * cast from its mapped bindings array.
   */
  protected FmSearchPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.SearchPrivateViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.SearchPrivateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSearchViewModel(@Nullable com.dormelio.moudle_market.viewmodel.SearchViewModel searchViewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static FmSearchPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_search_private, root, attachToRoot);
  }

  @NonNull
  public static FmSearchPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_search_private, null, false);
  }

  public static FmSearchPrivateBinding bind(@NonNull View view) {
    return (FmSearchPrivateBinding) DataBindingUtil.bind(view);
  }
}
