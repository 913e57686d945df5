/*
 * Exposes the fragment_all_market layout's TabLayout and ViewPager as typed final fields, with no
 * data variables. Callers obtain it from inflate or bind; nothing in this binding connects the
 * tabs to the pager.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class FragmentAllMarketBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Both views are supplied by the subclass and stored once. Because the fields are final, they
   * stay tied to this inflated tree.
   */
  protected FragmentAllMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAllMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_all_market, root, attachToRoot);
  }

  @NonNull
  public static FragmentAllMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_all_market, null, false);
  }

  /**
   * The cast fails with ClassCastException when the view comes from another binding layout.
   */
  public static FragmentAllMarketBinding bind(@NonNull View view) {
    return (FragmentAllMarketBinding) DataBindingUtil.bind(view);
  }
}
