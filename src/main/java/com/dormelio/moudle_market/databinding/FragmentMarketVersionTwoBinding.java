/*
 * Typed handle for fragment_market_version_two that exposes a ViewPager and a MagicTopBarView and
 * has no view model. Instances come from inflate, which builds the tree, or from bind, which wraps
 * a root already inflated from that layout. Both fields are fixed at construction.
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

public abstract class FragmentMarketVersionTwoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.dormelio.common.ui.view.MagicTopBarView topBarView;

  /**
   * Only stores the views the subclass found. ViewPager and MagicTopBarView are distinct types, so
   * passing them in the wrong order does not compile.
   */
  protected FragmentMarketVersionTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager viewPager, com.dormelio.common.ui.view.MagicTopBarView topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.topBarView = topBarView;
  }

  @NonNull
  public static FragmentMarketVersionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_market_version_two, root, attachToRoot);
  }

  @NonNull
  public static FragmentMarketVersionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_market_version_two, null, false);
  }

  public static FragmentMarketVersionTwoBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view belongs to another layout's binding.
    return (FragmentMarketVersionTwoBinding) DataBindingUtil.bind(view);
  }
}
