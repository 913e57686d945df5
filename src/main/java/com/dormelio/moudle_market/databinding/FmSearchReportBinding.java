/*
 * Gives typed access to the fm_search_report layout: a TabLayout, a ViewPager2 and a RecyclerView
 * as final fields, plus nullable SearchReportViewModel and SearchViewModel values. Inflate and
 * bind delegate to DataBindingUtil. Getters return the stored fields, and the abstract setters let
 * the subclass set dirty bits and request a rebind.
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

public abstract class FmSearchReportBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Source of the hasSearchText and history list LiveData; when it is null, both read as absent,
   * the tabs are hidden and a null list is submitted.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.SearchReportViewModel mViewModel;

  /**
   * Exposed through getSearchViewModel; the subclass setter stores it and requests a rebind but
   * sends no property-change notification.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.SearchViewModel mSearchViewModel;

  /**
   * _localFieldCount is the number of LiveData slots watched by the subclass; the views are passed
   * in already cast.
   */
  protected FmSearchReportBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.SearchReportViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.SearchReportViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSearchViewModel(@Nullable com.dormelio.moudle_market.viewmodel.SearchViewModel searchViewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static FmSearchReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_search_report, root, attachToRoot);
  }

  @NonNull
  public static FmSearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_search_report, null, false);
  }

  public static FmSearchReportBinding bind(@NonNull View view) {
    return (FmSearchReportBinding) DataBindingUtil.bind(view);
  }
}
