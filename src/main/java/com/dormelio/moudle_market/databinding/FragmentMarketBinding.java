/*
 * Typed handle for fragment_market that exposes four views as public final fields, set once in the
 * constructor. Instances come from the inflate overloads, which build the tree from the layout, or
 * from bind, which wraps a view already inflated from it.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dormelio.common.ui.view.MagicTopBarView;
import com.dormelio.common.ui.viewpager.ViewPagerFixed;
import com.dormelio.moudle_market.R;

/**
 * Market page: the tab bar over the pager of market tabs, on a themed background.
 */
public abstract class FragmentMarketBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerFixed fragmentViewPage;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final MagicTopBarView magicTopIndicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses pass in the views found in the inflated tree in this fixed order; the constructor
   * only stores them.
   */
  protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPagerFixed fragmentViewPage, View backgroundView, MagicTopBarView magicTopIndicator, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentViewPage = fragmentViewPage;
    this.backgroundView = backgroundView;
    this.magicTopIndicator = magicTopIndicator;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_market, root, attachToRoot);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_market, null, false);
  }

  public static FragmentMarketBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view belongs to a different layout's binding.
    return (FragmentMarketBinding) DataBindingUtil.bind(view);
  }
}
