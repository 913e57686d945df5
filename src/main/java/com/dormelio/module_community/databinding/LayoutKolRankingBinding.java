/*
 * Holds the views of the KOL ranking layout: a title row with a title, a "more" text, a period
 * text and a type text, plus tvKolList, which LayoutKolRankingBindingImpl fills with numbered nick
 * names. The view model slot has the same CommunityRankViewModel type as the hot stock and topic
 * bindings, so a single model instance can be given to all three layouts.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.viewmodel.CommunityRankViewModel;

public abstract class LayoutKolRankingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleRow;

  @NonNull
  public final TextView tvKolTitle;

  @NonNull
  public final TextView kolRankMoreView;

  @NonNull
  public final TextView kolRankPeriodView;

  @NonNull
  public final TextView kolRankTypeView;

  @NonNull
  public final TextView tvKolList;

  /**
   * Null until setViewModel runs; read by the subclass on each rebind.
   */
  @Bindable
  protected CommunityRankViewModel mViewModel;

  /**
   * The views come from the subclass's bindings array in this parameter order. Because five of the
   * parameters are TextViews, swapping two of them still compiles and quietly binds the wrong
   * views.
   */
  protected LayoutKolRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleRow, TextView tvKolTitle, TextView kolRankMoreView, TextView kolRankPeriodView, TextView kolRankTypeView, TextView tvKolList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleRow = titleRow;
    this.tvKolTitle = tvKolTitle;
    this.kolRankMoreView = kolRankMoreView;
    this.kolRankPeriodView = kolRankPeriodView;
    this.kolRankTypeView = kolRankTypeView;
    this.tvKolList = tvKolList;
  }

  public abstract void setViewModel(@Nullable CommunityRankViewModel viewModel);

  @Nullable
  public CommunityRankViewModel getViewModel() {
    return mViewModel;
  }
}
