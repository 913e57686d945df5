/*
 * Declares the view fields and two bindable variables for a topic details screen: an app bar
 * header with name, fan count, expandable description, action, manager and code rows, a tab bar
 * with a sort label over a ViewPager2, and a title bar with back, setting and share icons. The
 * Impl subclass supplies the 29 views through the protected constructor and implements the two
 * setters, which store into mViewModel and mStateViewModel; the getters here just return those
 * fields. The views that show topic data are filled by the Impl's executeBindings from the view
 * model.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.module_community.view.ExpandableTextView;
import com.dormelio.module_community.viewmodel.TopicDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActTopicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvNumFans;

  /**
   * tvDesc is an ExpandableTextView from this module, yet the Impl sets its text through the
   * standard TextView adapter, which works because it is a TextView subclass.
   */
  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvTopicRelease;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final LinearLayout managerRow;

  @NonNull
  public final LinearLayout llOneManager;

  @NonNull
  public final LinearLayout llTwoManager;

  @NonNull
  public final LinearLayout llThreeManager;

  @NonNull
  public final LinearLayout codeRow;

  @NonNull
  public final TextView tvCompCode;

  @NonNull
  public final TextView tvFundCode;

  @NonNull
  public final TextView tvFundDetail;

  @NonNull
  public final RecyclerView rvAcross;

  /**
   * rlSearch is held as a LinearLayout, and the Impl's cast for its slot uses the same type.
   */
  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * viewTitleBg is held as a plain View, so any view type in the layout fits it.
   */
  @NonNull
  public final View viewTitleBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  /**
   * Set through the Impl's setViewModel; its topic-detail LiveData feeds the header texts.
   */
  @Bindable
  protected TopicDetailsViewModel mViewModel;

  /**
   * Set through setStateViewModel, which also marks its own dirty bit.
   */
  @Bindable
  protected StateViewModel mStateViewModel;

  protected ActTopicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayout headLayout, TextView tvTopicName, TextView tvNumFans, ExpandableTextView tvDesc, LinearLayout actionRow, TextView tvFollow, TextView tvMember, TextView tvTopicRelease, TextView tvHome, LinearLayout managerRow, LinearLayout llOneManager, LinearLayout llTwoManager, LinearLayout llThreeManager, LinearLayout codeRow, TextView tvCompCode, TextView tvFundCode, TextView tvFundDetail, RecyclerView rvAcross, LinearLayout rlSearch, LinearLayout tabBar, TabLayout tabLayout, TextView tvSort, ViewPager2 viewPage, FrameLayout titleBar, View viewTitleBg, ImageView ivBack, ImageView ivSetting, ImageView ivShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headLayout = headLayout;
    this.tvTopicName = tvTopicName;
    this.tvNumFans = tvNumFans;
    this.tvDesc = tvDesc;
    this.actionRow = actionRow;
    this.tvFollow = tvFollow;
    this.tvMember = tvMember;
    this.tvTopicRelease = tvTopicRelease;
    this.tvHome = tvHome;
    this.managerRow = managerRow;
    this.llOneManager = llOneManager;
    this.llTwoManager = llTwoManager;
    this.llThreeManager = llThreeManager;
    this.codeRow = codeRow;
    this.tvCompCode = tvCompCode;
    this.tvFundCode = tvFundCode;
    this.tvFundDetail = tvFundDetail;
    this.rvAcross = rvAcross;
    this.rlSearch = rlSearch;
    this.tabBar = tabBar;
    this.tabLayout = tabLayout;
    this.tvSort = tvSort;
    this.viewPage = viewPage;
    this.titleBar = titleBar;
    this.viewTitleBg = viewTitleBg;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
  }

  /**
   * Implemented in the subclass so that storing the value also flags a rebind and notifies
   * property listeners.
   */
  public abstract void setViewModel(@Nullable TopicDetailsViewModel viewModel);

  /**
   * Returns the stored view model, or null before one is set.
   */
  @Nullable
  public TopicDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  @Nullable
  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }
}
