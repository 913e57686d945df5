/*
 * Gives typed access to the fragment_message_group layout's ViewPager and MagicIndicator. It
 * declares no data variables, so callers wire the pager and indicator themselves after getting an
 * instance through inflate or bind.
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

public abstract class FragmentMessageGroupBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final indicator.MagicIndicator tabIndicator;

  /**
   * Nothing in this layout is observed, so the subclass passes zero for _localFieldCount.
   */
  protected FragmentMessageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager viewPager, indicator.MagicIndicator tabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabIndicator = tabIndicator;
  }

  @NonNull
  public static FragmentMessageGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new tree joins it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_message_group, root, attachToRoot);
  }

  @NonNull
  public static FragmentMessageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_message_group, null, false);
  }

  public static FragmentMessageGroupBinding bind(@NonNull View view) {
    // Reuses a binding already attached to the view where one exists. The cast assumes the view's
    // tree came from fragment_message_group.
    return (FragmentMessageGroupBinding) DataBindingUtil.bind(view);
  }
}
