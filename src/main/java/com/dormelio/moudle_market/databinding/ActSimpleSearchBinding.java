/*
 * Abstract binding for the act_simple_search layout. It holds final references to the search
 * input, the tabs and their ViewPager2 pages, a clear icon, a blank area and a cancel text. It
 * also holds an optional SimpleSearchViewModel set through setViewModel. Only the abstract setter
 * is declared here, so the subclass decides how the view model reaches the views.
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

public abstract class ActSimpleSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.view.View blankArea;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Null until a view model is set; getViewModel returns this field as it is.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.SimpleSearchViewModel mViewModel;

  /**
   * Views are assigned by position, so a subclass must pass them in this order; blankArea accepts
   * any View, so a misplaced view would still compile.
   */
  protected ActSimpleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, androidx.viewpager2.widget.ViewPager2 viewPager, com.google.android.material.tabs.TabLayout tabLayout, android.widget.ImageView ivClear, android.view.View blankArea, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.ivClear = ivClear;
    this.blankArea = blankArea;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.SimpleSearchViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.SimpleSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActSimpleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.act_simple_search, root, attachToRoot);
  }

  @NonNull
  public static ActSimpleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.act_simple_search, null, false);
  }

  public static ActSimpleSearchBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view was inflated from a different layout.
    return (ActSimpleSearchBinding) DataBindingUtil.bind(view);
  }
}
