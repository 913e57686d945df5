/*
 * Base binding for the activity_market_detail_rzrq layout that exposes its TabLayout as a final
 * public field, set once by the constructor; the static inflate overloads and bind get the
 * concrete binding through DataBindingUtil.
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

public abstract class ActivityMarketDetailRzrqBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The tab layout comes from slot 1 of the subclass's bindings array and is stored as given.
   */
  protected ActivityMarketDetailRzrqBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityMarketDetailRzrqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_market_detail_rzrq, root, attachToRoot);
  }

  @NonNull
  public static ActivityMarketDetailRzrqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters, so the caller must add the
    // root view.
    return DataBindingUtil.inflate(inflater, R.layout.activity_market_detail_rzrq, null, false);
  }

  public static ActivityMarketDetailRzrqBinding bind(@NonNull View view) {
    return (ActivityMarketDetailRzrqBinding) DataBindingUtil.bind(view);
  }
}
