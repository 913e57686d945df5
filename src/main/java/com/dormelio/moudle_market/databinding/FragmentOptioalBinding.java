/*
 * Declares the typed view references for the optional fragment layout and the OptionalViewModel
 * they are bound from. FragmentOptioalBindingImpl below maps each reference from the inflated tree
 * and does the binding. Three fields are bindings of included layouts, and their views are reached
 * through them.
 */
package com.dormelio.moudle_market.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common.ui.viewpager.ViewPagerFixed;
import com.dormelio.moudle_market.ui.view.AutoScrollAIRecyclerView;
import com.dormelio.moudle_market.viewmodel.OptionalViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOptioalBinding extends ViewDataBinding {
  /**
   * This is an included-layout binding. The subclass invalidates it, checks it for pending work
   * and binds it together with this binding.
   */
  @NonNull
  public final LayoutAiHotExpandTopBinding aiHotExpandTop;

  @NonNull
  public final AutoScrollAIRecyclerView aiRecyclerView;

  @NonNull
  public final View dissMissAIHot;

  @NonNull
  public final ImageView imgIndexDrop;

  @NonNull
  public final View indexPopClick;

  @NonNull
  public final LinearLayout optIndexLinear;

  @NonNull
  public final LayoutIndexTimePopWindowBinding layoutIndexTimePopWindow;

  @NonNull
  public final ConstraintLayout optIndexLayout;

  @NonNull
  public final LayoutWeekRelativeBinding layoutWeekRelative;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * textA, textB and textC show the model's short name, price and change rate. textB takes its
   * text from the price and its color from the change rate.
   */
  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final ViewPagerFixed vpIndex;

  @Bindable
  protected OptionalViewModel mViewModel;

  /**
   * Arguments are positional and must stay in this order, because the subclass passes mapped slots
   * by position. _localFieldCount sets how many local field ids can be observed.
   */
  protected FragmentOptioalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAiHotExpandTopBinding aiHotExpandTop, AutoScrollAIRecyclerView aiRecyclerView,
      View dissMissAIHot, ImageView imgIndexDrop, View indexPopClick, LinearLayout optIndexLinear,
      LayoutIndexTimePopWindowBinding layoutIndexTimePopWindow, ConstraintLayout optIndexLayout,
      LayoutWeekRelativeBinding layoutWeekRelative, TabLayout tabLayout, TextView textA,
      TextView textB, TextView textC, ViewPagerFixed vpIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHotExpandTop = aiHotExpandTop;
    this.aiRecyclerView = aiRecyclerView;
    this.dissMissAIHot = dissMissAIHot;
    this.imgIndexDrop = imgIndexDrop;
    this.indexPopClick = indexPopClick;
    this.optIndexLinear = optIndexLinear;
    this.layoutIndexTimePopWindow = layoutIndexTimePopWindow;
    this.optIndexLayout = optIndexLayout;
    this.layoutWeekRelative = layoutWeekRelative;
    this.tabLayout = tabLayout;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.vpIndex = vpIndex;
  }

  /**
   * The subclass implements this to store the model, flag it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable OptionalViewModel viewModel);
}
