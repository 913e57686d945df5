/*
 * Declares the tab bar and pager views as public final fields, which the constructor sets once,
 * plus the bindable view model. The subclass implements the view model's setter, and the getter
 * returns the stored value, or null before one is set.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dormelio.module_community.viewmodel.MainPageCreateViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FmMainPageCreateBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  @Bindable
  protected MainPageCreateViewModel mViewModel;

  protected FmMainPageCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabs, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable MainPageCreateViewModel viewModel);

  @Nullable
  public MainPageCreateViewModel getViewModel() {
    return mViewModel;
  }
}
