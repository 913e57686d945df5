/*
 * Declares the binding type for the layout_hsg_connect_rank layout, exposing a Material TabLayout
 * and a plain View found by id; both fields are final and set by the constructor. The inflate
 * overloads and bind obtain instances through DataBindingUtil, and the layout declares no
 * variables.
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

public abstract class LayoutHsgConnectRankBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.view.View moreView;

  /**
   * The subclass passes in the tab layout from slot 1 and the more view from slot 2 of its mapped
   * array.
   */
  protected LayoutHsgConnectRankBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, android.view.View moreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.moreView = moreView;
  }

  @NonNull
  public static LayoutHsgConnectRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_hsg_connect_rank, root, attachToRoot);
  }

  @NonNull
  public static LayoutHsgConnectRankBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_hsg_connect_rank, null, false);
  }

  public static LayoutHsgConnectRankBinding bind(@NonNull View view) {
    return (LayoutHsgConnectRankBinding) DataBindingUtil.bind(view);
  }
}
