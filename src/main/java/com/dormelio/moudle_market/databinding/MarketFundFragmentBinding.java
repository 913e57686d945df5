/*
 * Binding base type for layout market_fund_fragment. It exposes a ViewPager, a RadioGroup of tabs
 * and an askAiButton typed as a plain View, and declares one bindable variable holding a
 * MarketFundViewModel. Subclasses implement setViewModel; getViewModel reads back the stored
 * value. The static inflate and bind methods create instances through DataBindingUtil.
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

public abstract class MarketFundFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.RadioGroup tabGroup;

  /**
   * Typed as View, so only View methods, such as click listeners and visibility, are available
   * without a cast.
   */
  @NonNull
  public final android.view.View askAiButton;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.MarketFundViewModel mViewModel;

  protected MarketFundFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager viewPager, android.widget.RadioGroup tabGroup, android.view.View askAiButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabGroup = tabGroup;
    this.askAiButton = askAiButton;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.MarketFundViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.MarketFundViewModel getViewModel() {
    // Returns null if no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static MarketFundFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil creates the concrete binding for this layout id. With attachToRoot, the view
    // is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.market_fund_fragment, root, attachToRoot);
  }

  @NonNull
  public static MarketFundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the view is not
    // attached.
    return DataBindingUtil.inflate(inflater, R.layout.market_fund_fragment, null, false);
  }

  public static MarketFundFragmentBinding bind(@NonNull View view) {
    // Casts the binding DataBindingUtil finds for view, which should be this layout's root.
    return (MarketFundFragmentBinding) DataBindingUtil.bind(view);
  }
}
