/*
 * Declares the typed view references for the option-type fragment layout and the view model they
 * are bound from. FragmentOptTypeBindingImpl below fills every reference from the array built when
 * the layout is inflated, and it does the actual binding. Two fields hold bindings of included
 * layouts rather than views, so their views are reached through them. The model sits in
 * mViewModel, which the subclass's setViewModel writes before it flags the model dirty and
 * requests a rebind.
 */
package com.dormelio.moudle_market.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.ui.view.XLayout;
import com.dormelio.moudle_market.ui.view.AutoScrollAIRecyclerView;
import com.dormelio.moudle_market.viewmodel.OptTypeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOptTypeBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view. The subclass registers it as a
   * contained binding, so invalidation, the lifecycle owner and pending checks reach it too.
   */
  @NonNull
  public final LayoutAiHotExpandTopBinding aiHotExpandTop;

  @NonNull
  public final AutoScrollAIRecyclerView aiRecyclerView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final HorizontalScrollView chooseScrollView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView landscapeImg;

  @NonNull
  public final LinearLayout marketSelectLayout;

  @NonNull
  public final LayoutOptEtfEmptyBinding layoutOptEtfEmpty;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final XLayout xLayout;

  @NonNull
  public final RecyclerView rvMyStock;

  @NonNull
  public final TextView textTitle;

  /**
   * textFirst and textSecond are both written by one sort-text adapter. They differ in the
   * selected value they read and in a boolean flag, and both read the shared sort index and order.
   */
  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final TextView tvWarnLogin;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerTop;

  @Bindable
  protected OptTypeViewModel mViewModel;

  /**
   * Arguments must come in this exact order, with marketSelectLayout last even though its field is
   * declared earlier, because the subclass passes mapped slots by position.
   */
  protected FragmentOptTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAiHotExpandTopBinding aiHotExpandTop, AutoScrollAIRecyclerView aiRecyclerView,
      RadioGroup radioGroup, ImageView chooseImg, HorizontalScrollView chooseScrollView,
      LinearLayout linearLayout, Guideline guideCenter, ImageView landscapeImg,
      LayoutOptEtfEmptyBinding layoutOptEtfEmpty, SmartRefreshLayout smartRefreshLayout,
      XLayout xLayout, RecyclerView rvMyStock, TextView textTitle, AppCompatTextView textFirst,
      AppCompatTextView textSecond, TextView tvWarnLogin, View viewBg, View viewDivider,
      View viewDividerTop, LinearLayout marketSelectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHotExpandTop = aiHotExpandTop;
    this.aiRecyclerView = aiRecyclerView;
    this.radioGroup = radioGroup;
    this.chooseImg = chooseImg;
    this.chooseScrollView = chooseScrollView;
    this.linearLayout = linearLayout;
    this.guideCenter = guideCenter;
    this.landscapeImg = landscapeImg;
    this.layoutOptEtfEmpty = layoutOptEtfEmpty;
    this.smartRefreshLayout = smartRefreshLayout;
    this.xLayout = xLayout;
    this.rvMyStock = rvMyStock;
    this.textTitle = textTitle;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.tvWarnLogin = tvWarnLogin;
    this.viewBg = viewBg;
    this.viewDivider = viewDivider;
    this.viewDividerTop = viewDividerTop;
    this.marketSelectLayout = marketSelectLayout;
  }

  /**
   * Implementations store the model, flag it dirty and schedule a rebind. A null model binds every
   * observed value as null or 0.
   */
  public abstract void setViewModel(@Nullable OptTypeViewModel viewModel);
}
