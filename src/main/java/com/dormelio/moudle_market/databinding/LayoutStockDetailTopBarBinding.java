/*
 * Holds typed references to the fourteen views of the stock detail top bar layout, plus a slot for
 * a StockDetailViewModel, so callers reach each view without looking it up by id. A binding comes
 * from one of the two inflate methods or from bind on a view that is already inflated. Each of
 * these delegates to DataBindingUtil, which builds the concrete subclass, and that subclass passes
 * the looked-up views into the protected constructor. The view fields are final and set once
 * there, so they keep pointing at the same views for the life of the binding.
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

public abstract class LayoutStockDetailTopBarBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View viewActions;

  @NonNull
  public final android.widget.LinearLayout layoutTopBar;

  @NonNull
  public final android.widget.TextView tvStockName;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.ImageView ivTag50;

  @NonNull
  public final android.widget.ImageView ivTag300;

  @NonNull
  public final android.widget.ImageView ivTagTong;

  @NonNull
  public final android.widget.ImageView ivTagRong;

  @NonNull
  public final android.widget.LinearLayout tagLayout;

  @NonNull
  public final android.widget.LinearLayout backLayout;

  @NonNull
  public final android.widget.ImageView ivFavorite;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it as is. It is null
   * until a model is set.
   */
  @androidx.databinding.Bindable
  protected com.dormelio.moudle_market.viewmodel.StockDetailViewModel mViewModel;

  /**
   * The view arguments are stored in the order given, so they must match the field list.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected LayoutStockDetailTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View viewActions, android.widget.LinearLayout layoutTopBar, android.widget.TextView tvStockName, android.widget.ImageView ivBack, android.widget.ImageView ivShare, android.widget.TextView tvTitle, android.widget.TextView tvSubtitle, android.widget.ImageView ivTag50, android.widget.ImageView ivTag300, android.widget.ImageView ivTagTong, android.widget.ImageView ivTagRong, android.widget.LinearLayout tagLayout, android.widget.LinearLayout backLayout, android.widget.ImageView ivFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewActions = viewActions;
    this.layoutTopBar = layoutTopBar;
    this.tvStockName = tvStockName;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.ivTag50 = ivTag50;
    this.ivTag300 = ivTag300;
    this.ivTagTong = ivTagTong;
    this.ivTagRong = ivTagRong;
    this.tagLayout = tagLayout;
    this.backLayout = backLayout;
    this.ivFavorite = ivFavorite;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.StockDetailViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.StockDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutStockDetailTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new view. With true,
    // the new view is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.layout_stock_detail_top_bar, root, attachToRoot);
  }

  @NonNull
  public static LayoutStockDetailTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is detached and gets no parent layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.layout_stock_detail_top_bar, null, false);
  }

  public static LayoutStockDetailTopBarBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from layout_stock_detail_top_bar.
    return (LayoutStockDetailTopBarBinding) DataBindingUtil.bind(view);
  }
}
