/*
 * Gives typed access to the views of the fm_index_stock layout and holds the IndexStockViewModel
 * it shows. The static factories inflate or bind that layout through DataBindingUtil. The
 * constructor only stores the seven views that a subclass takes from the inflated hierarchy.
 * setViewModel is abstract, so the subclass decides how a new model marks the binding dirty and
 * triggers a rebind.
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

public abstract class FmIndexStockBinding extends ViewDataBinding {
  @NonNull
  public final com.dormelio.common.ui.view.XLayout xLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.widget.LinearLayout optionLayout;

  @NonNull
  public final android.widget.TextView tvOption;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.view.View moreView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The subclass's setViewModel writes this field and then announces BR.viewModel. getViewModel
   * returns the field as it is, which is null until a model has been set.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.IndexStockViewModel mViewModel;

  protected FmIndexStockBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.common.ui.view.XLayout xLayout, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.LinearLayout optionLayout, android.widget.TextView tvOption, android.widget.ImageView ivShare, android.view.View moreView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xLayout = xLayout;
    this.viewPager = viewPager;
    this.optionLayout = optionLayout;
    this.tvOption = tvOption;
    this.ivShare = ivShare;
    this.moreView = moreView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.IndexStockViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.IndexStockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must add the
   * returned root view itself. When it is true, the view is added to root at once.
   */
  @NonNull
  public static FmIndexStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_index_stock, root, attachToRoot);
  }

  @NonNull
  public static FmIndexStockBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fm_index_stock, null, false);
  }

  /**
   * Returns the binding already attached to view, or creates one. The cast fails if view comes
   * from a layout whose binding is a different class.
   */
  public static FmIndexStockBinding bind(@NonNull View view) {
    return (FmIndexStockBinding) DataBindingUtil.bind(view);
  }
}
