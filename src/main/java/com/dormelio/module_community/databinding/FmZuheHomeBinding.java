/*
 * Holds typed references to the twenty-five child views of a scrolling page layout, under a
 * SmartRefreshLayout root. It also holds two bindable slots: a ZuHeHomeViewModel and a
 * StateViewModel. The concrete subclass locates every view by slot, passes them to the constructor
 * in a fixed order and implements both setters. Each getter only returns the field its setter
 * writes. The subclass reads the view model's kind-of-title value into the rankHeader TextView
 * whenever it rebinds.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.module_community.viewmodel.ZuHeHomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FmZuheHomeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as the XLayout class; it is the view found under the x_layout id.
   */
  @NonNull
  public final XLayout xLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Declared as a TextView, so it must be handled as text even though it takes an iv prefix like
   * the ImageView fields.
   */
  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final RecyclerView rvToolbar;

  @NonNull
  public final LinearLayout btnRow;

  @NonNull
  public final TextView btnCreateCombination;

  @NonNull
  public final TextView btnBillboard;

  @NonNull
  public final TextView btnMatch;

  @NonNull
  public final TextView btnCombinationData;

  @NonNull
  public final LinearLayout masterLayout;

  @NonNull
  public final TextView tvMasterTitle;

  @NonNull
  public final RecyclerView rvMaster;

  @NonNull
  public final RecyclerView rvMatch;

  /**
   * The only view that the subclass writes during a rebind: it receives the view model's
   * kind-of-title value, or null when no view model is set.
   */
  @NonNull
  public final TextView rankHeader;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView rankEmpty;

  /**
   * Null until setViewModel assigns it. While it is null, the rebind sets rankHeader's text to
   * null and observes no LiveData.
   */
  @Bindable
  protected ZuHeHomeViewModel mViewModel;

  /**
   * Null until setStateViewModel assigns it. The subclass reads it during a rebind but sets no
   * view from it.
   */
  @Bindable
  protected StateViewModel mStateViewModel;

  /**
   * The parameter order must match the subclass's binding slots 1 to 25 exactly, because each
   * argument is cast from its slot; swapping two entries would mismatch views or fail the cast.
   */
  protected FmZuheHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, XLayout xLayout, NestedScrollView scrollView, LinearLayout content, ConstraintLayout clHead, ImageView ivAvatar, TextView ivLogo, ImageView ivSearch, ImageView ivShare, TextView btnCreate, TextView loginTip, LinearLayout llMiddle, RecyclerView rvToolbar, LinearLayout btnRow, TextView btnCreateCombination, TextView btnBillboard, TextView btnMatch, TextView btnCombinationData, LinearLayout masterLayout, TextView tvMasterTitle, RecyclerView rvMaster, RecyclerView rvMatch, TextView rankHeader, RecyclerView rvRank, TextView rankEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.xLayout = xLayout;
    this.scrollView = scrollView;
    this.content = content;
    this.clHead = clHead;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.btnCreate = btnCreate;
    this.loginTip = loginTip;
    this.llMiddle = llMiddle;
    this.rvToolbar = rvToolbar;
    this.btnRow = btnRow;
    this.btnCreateCombination = btnCreateCombination;
    this.btnBillboard = btnBillboard;
    this.btnMatch = btnMatch;
    this.btnCombinationData = btnCombinationData;
    this.masterLayout = masterLayout;
    this.tvMasterTitle = tvMasterTitle;
    this.rvMaster = rvMaster;
    this.rvMatch = rvMatch;
    this.rankHeader = rankHeader;
    this.rvRank = rvRank;
    this.rankEmpty = rankEmpty;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1 and schedules a rebind that reads the
   * kind-of-title LiveData.
   */
  public abstract void setViewModel(@Nullable ZuHeHomeViewModel viewModel);

  @Nullable
  public ZuHeHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x2 and schedules a rebind.
   */
  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  @Nullable
  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }
}
