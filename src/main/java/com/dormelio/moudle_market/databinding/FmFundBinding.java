/*
 * Gives typed access to the fm_fund layout and exposes its banner, an AutoScrollViewPager, as a
 * final field set once by the constructor. The inflate methods pass the fm_fund resource to
 * DataBindingUtil, and bind attaches a binding to a view already inflated from it.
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

public abstract class FmFundBinding extends ViewDataBinding {
  @NonNull
  public final com.dormelio.common.ui.view.AutoScrollViewPager banner;

  /**
   * The concrete subclass passes banner already cast from slot 1 of the mapped view array, and
   * passes 0 for _localFieldCount.
   */
  protected FmFundBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.common.ui.view.AutoScrollViewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static FmFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_fund, root, attachToRoot);
  }

  @NonNull
  public static FmFundBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_fund, null, false);
  }

  public static FmFundBinding bind(@NonNull View view) {
    // The cast fails with ClassCastException if the view's binding belongs to another layout.
    return (FmFundBinding) DataBindingUtil.bind(view);
  }
}
