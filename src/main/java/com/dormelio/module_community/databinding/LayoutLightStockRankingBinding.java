/*
 * Declares the typed view fields and the two bindable variables of the light-stock ranking layout
 * binding. LayoutLightStockRankingBindingImpl supplies the views through this constructor and
 * implements the setters that store the variables and schedule a rebind.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.module_community.viewmodel.CommunityRankViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutLightStockRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankMoreTv;

  @NonNull
  public final TabLayout rankTypeTab;

  @NonNull
  public final TabLayout rankPeriodTab;

  @NonNull
  public final TextView tvRankUnit;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final RecyclerView rvRankList;

  /**
   * Read by the implementation to write tab choices back and to bind both selected positions and
   * the unit text.
   */
  @Bindable
  protected StateViewModel mStateViewModel;

  /**
   * Supplies the ranking list, tab titles and colours; while null, the implementation passes nulls
   * for all of them.
   */
  @Bindable
  protected CommunityRankViewModel mRankViewModel;

  protected LayoutLightStockRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rankMoreTv, TabLayout rankTypeTab, TabLayout rankPeriodTab,
      TextView tvRankUnit, TextView tvRankTitle, RecyclerView rvRankList) {
    // _localFieldCount is the number of LiveData observer slots the subclass uses; the
    // implementation passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankMoreTv = rankMoreTv;
    this.rankTypeTab = rankTypeTab;
    this.rankPeriodTab = rankPeriodTab;
    this.tvRankUnit = tvRankUnit;
    this.tvRankTitle = tvRankTitle;
    this.rvRankList = rvRankList;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  public abstract void setRankViewModel(@Nullable CommunityRankViewModel rankViewModel);
}
