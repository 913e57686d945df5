/*
 * Exposes the index stock screen's named views (the ViewPager2, the options bar, the share icon,
 * the content area and the option text) and its bindable IndexStockViewModel. The generated
 * subclass fills the view fields from the layout's ids and uses the view model to colour the page
 * tabs. The static methods inflate or bind act_index_stock through DataBindingUtil.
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

public abstract class ActIndexStockBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.widget.LinearLayout optionsLayout;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvOption;

  /**
   * This is read by getViewModel, and set only through the subclass's setViewModel, which also
   * schedules a rebind.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.IndexStockViewModel mViewModel;

  /**
   * The views come in already resolved by the subclass's id map, in the order that map assigns
   * them, and stay fixed for the life of the binding.
   */
  protected ActIndexStockBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.LinearLayout optionsLayout, android.widget.ImageView ivShare, android.widget.LinearLayout llContent, android.widget.TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.optionsLayout = optionsLayout;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.tvOption = tvOption;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.IndexStockViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.IndexStockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies the layout parameters.
   */
  @NonNull
  public static ActIndexStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.act_index_stock, root, attachToRoot);
  }

  @NonNull
  public static ActIndexStockBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.act_index_stock, null, false);
  }

  /**
   * The view has to be inflated from act_index_stock for the cast to succeed.
   */
  public static ActIndexStockBinding bind(@NonNull View view) {
    return (ActIndexStockBinding) DataBindingUtil.bind(view);
  }
}
