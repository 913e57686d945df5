/*
 * Holds typed references to the stock detail bottom bar's views and to two bindable view models, a
 * StockDetailViewModel and a StockListDetailViewModel. DataBindingUtil inflates or binds the
 * layout and builds the concrete subclass, which passes twenty-nine views in one fixed order to
 * the protected constructor. The constructor stores each view once in a final field. Each model
 * has one abstract setter for the subclass to implement and one getter that returns the protected
 * field, and either may be null.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.viewmodel.StockDetailViewModel;
import com.dormelio.moudle_market.viewmodel.StockListDetailViewModel;
import com.dormelio.common.ui.view.autofix.AutofitTextView;

/**
 * Stock detail bottom bar: the three tool tabs, PK, add to watch list and more, with the index strip above.
 */
public abstract class LayoutStockDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final AutofitTextView addText;

  @NonNull
  public final FrameLayout fragmentPopuContainer;

  @NonNull
  public final ImageView bigMessagePoint;

  @NonNull
  public final ImageView diskRedPoint;

  @NonNull
  public final ImageView ivIndexDrop;

  @NonNull
  public final ImageView ivMoreRedPoint;

  @NonNull
  public final ImageView ivToolsMore;

  @NonNull
  public final ConstraintLayout layoutBottomTab;

  @NonNull
  public final LinearLayout layoutHsItem;

  @NonNull
  public final AutofitTextView marketBottomMore;

  /**
   * No adapter is set on rvIndex here, so the caller must attach one before any rows appear.
   */
  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final ImageView bottomOneImage;

  @NonNull
  public final ImageView bottomThereImage;

  @NonNull
  public final ImageView bottomTwoImage;

  @NonNull
  public final ImageView tabPk;

  @NonNull
  public final TextView bottomOneText;

  @NonNull
  public final TextView bottomThereText;

  @NonNull
  public final TextView bottomTwoText;

  @NonNull
  public final TextView tvPk;

  /**
   * Despite the tv prefix, tvStockAddStock is a LinearLayout, and tvStockIndustryChain,
   * tvStockInstitutionalView and tvStockMore are RelativeLayouts. Treat them as containers, not
   * text views.
   */
  @NonNull
  public final LinearLayout tvStockAddStock;

  @NonNull
  public final RelativeLayout layoutBottomOne;

  @NonNull
  public final RelativeLayout tvStockIndustryChain;

  @NonNull
  public final RelativeLayout tvStockInstitutionalView;

  @NonNull
  public final RelativeLayout tvStockMore;

  @NonNull
  public final RelativeLayout layoutBottomThere;

  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewDialogMask;

  @NonNull
  public final View viewDivider;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns this field as it
   * is.
   */
  @Bindable
  protected StockDetailViewModel viewModel;

  /**
   * Null until setListViewModel runs; read it back through getListViewModel.
   */
  @Bindable
  protected StockListDetailViewModel listViewModel;

  /**
   * With twenty-nine arguments, many sharing the ImageView, TextView or RelativeLayout type, the
   * order is easy to break silently. The subclass must pass them exactly as listed here, or a view
   * lands in the wrong field with no compile error.
   */
  protected LayoutStockDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addImage, AutofitTextView addText, FrameLayout fragmentPopuContainer, ImageView bigMessagePoint, ImageView diskRedPoint, ImageView ivIndexDrop, ImageView ivMoreRedPoint, ImageView ivToolsMore, ConstraintLayout layoutBottomTab, LinearLayout layoutHsItem, AutofitTextView marketBottomMore, RecyclerView rvIndex, ImageView bottomOneImage, ImageView bottomThereImage, ImageView bottomTwoImage, ImageView tabPk, TextView bottomOneText, TextView bottomThereText, TextView bottomTwoText, TextView tvPk, LinearLayout tvStockAddStock, RelativeLayout layoutBottomOne, RelativeLayout tvStockIndustryChain, RelativeLayout tvStockInstitutionalView, RelativeLayout tvStockMore, RelativeLayout layoutBottomThere, View viewClick, View viewDialogMask, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.addText = addText;
    this.fragmentPopuContainer = fragmentPopuContainer;
    this.bigMessagePoint = bigMessagePoint;
    this.diskRedPoint = diskRedPoint;
    this.ivIndexDrop = ivIndexDrop;
    this.ivMoreRedPoint = ivMoreRedPoint;
    this.ivToolsMore = ivToolsMore;
    this.layoutBottomTab = layoutBottomTab;
    this.layoutHsItem = layoutHsItem;
    this.marketBottomMore = marketBottomMore;
    this.rvIndex = rvIndex;
    this.bottomOneImage = bottomOneImage;
    this.bottomThereImage = bottomThereImage;
    this.bottomTwoImage = bottomTwoImage;
    this.tabPk = tabPk;
    this.bottomOneText = bottomOneText;
    this.bottomThereText = bottomThereText;
    this.bottomTwoText = bottomTwoText;
    this.tvPk = tvPk;
    this.tvStockAddStock = tvStockAddStock;
    this.layoutBottomOne = layoutBottomOne;
    this.tvStockIndustryChain = tvStockIndustryChain;
    this.tvStockInstitutionalView = tvStockInstitutionalView;
    this.tvStockMore = tvStockMore;
    this.layoutBottomThere = layoutBottomThere;
    this.viewClick = viewClick;
    this.viewDialogMask = viewDialogMask;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable StockDetailViewModel viewModel);

  @Nullable
  public StockDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setListViewModel(@Nullable StockListDetailViewModel listViewModel);

  @Nullable
  public StockListDetailViewModel getListViewModel() {
    return listViewModel;
  }

  @NonNull
  public static LayoutStockDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_stock_detail_bottom, root, attachToRoot);
  }

  @NonNull
  public static LayoutStockDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached bar, and its root layout params are not resolved
    // against a parent until the caller adds it.
    return DataBindingUtil.inflate(inflater, R.layout.layout_stock_detail_bottom, null, false);
  }

  public static LayoutStockDetailBottomBinding bind(@NonNull View view) {
    // The cast fails if the view is the root of another binding layout.
    return (LayoutStockDetailBottomBinding) DataBindingUtil.bind(view);
  }
}
