/*
 * Holds the views of the reply detail layout and the MoreReplyDetailListVm bound to them. The
 * constructor stores each view under its layout name, then stores twelve of those same objects
 * again under second names. A view reached by either name is therefore one object, and a change
 * made through one name shows through the other. setVm only forwards to the abstract setViewModel,
 * and getViewModel returns the model that was last stored.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.bottom_chart.chartUI.BottomChartAiLayout;
import com.dormelio.module_community.viewmodel.MoreReplyDetailListVm;
import com.dormelio.zt_new_common.view.TextImageView;
import com.dormelio.zt_new_common.view.roundImage.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The reply detail screen: the first reply in the header, the other replies in rvList, the reply
 * bar at the bottom. The page names some views by their role (llArticle, ivMore, recyclerView...),
 * which are the same views.
 */
public abstract class LayoutMoreReplyDetailListBinding extends ViewDataBinding {
  @NonNull
  public final BottomChartAiLayout bottomChart;

  @NonNull
  public final Button bt;

  @NonNull
  public final TextView tvRecordTotalCount;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivMediaTag;

  @NonNull
  public final ImageView ivMessageReply;

  @NonNull
  public final ImageView ivMoreTag;

  @NonNull
  public final ImageView ivNoListReply;

  @NonNull
  public final ImageView ivSkipToDetail;

  @NonNull
  public final RelativeLayout llInput;

  @NonNull
  public final AppBarLayout myAppBar;

  @NonNull
  public final CoordinatorLayout myCoordLayout;

  @NonNull
  public final NestedScrollView myNeedScrollView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView ivVerifyIcon;

  @NonNull
  public final RelativeLayout rlFirstContent;

  @NonNull
  public final TextImageView stvTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * viewMask below is this very object.
   */
  @NonNull
  public final View viewBlackBg;

  // the same views under the names the page uses
  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * Same object as viewBlackBg.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final RelativeLayout llArticle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final TextView tvNickName;

  /**
   * A Button despite its prefix; it is bt.
   */
  @NonNull
  public final Button ivLike;

  /**
   * An ImageView despite its prefix; it is ivMessageReply.
   */
  @NonNull
  public final ImageView tvReply;

  /**
   * A RelativeLayout; it is llInput.
   */
  @NonNull
  public final RelativeLayout tvReplyInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Null until setViewModel or setVm stores a model.
   */
  @Bindable
  protected MoreReplyDetailListVm mViewModel;

  /**
   * Takes twenty-four views. The second names are not parameters, so they can never point to a
   * different view than their layout-named twin.
   */
  protected LayoutMoreReplyDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomChartAiLayout bottomChart, Button bt, TextView tvRecordTotalCount, ConstraintLayout clBottom,
      RoundedImageView ivAvatar, ImageView ivMediaTag, ImageView ivMessageReply, ImageView ivMoreTag,
      ImageView ivNoListReply, ImageView ivSkipToDetail, RelativeLayout llInput, AppBarLayout myAppBar,
      CoordinatorLayout myCoordLayout, NestedScrollView myNeedScrollView, RecyclerView rvList,
      ImageView ivVerifyIcon, RelativeLayout rlFirstContent, TextImageView stvTag, TextView tvContent,
      TextView tvSort, TextView tvName, TextView tvRecordCount, TextView tvRecordTime, View viewBlackBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChart = bottomChart;
    this.bt = bt;
    this.tvRecordTotalCount = tvRecordTotalCount;
    this.clBottom = clBottom;
    this.ivAvatar = ivAvatar;
    this.ivMediaTag = ivMediaTag;
    this.ivMessageReply = ivMessageReply;
    this.ivMoreTag = ivMoreTag;
    this.ivNoListReply = ivNoListReply;
    this.ivSkipToDetail = ivSkipToDetail;
    this.llInput = llInput;
    this.myAppBar = myAppBar;
    this.myCoordLayout = myCoordLayout;
    this.myNeedScrollView = myNeedScrollView;
    this.rvList = rvList;
    this.ivVerifyIcon = ivVerifyIcon;
    this.rlFirstContent = rlFirstContent;
    this.stvTag = stvTag;
    this.tvContent = tvContent;
    this.tvSort = tvSort;
    this.tvName = tvName;
    this.tvRecordCount = tvRecordCount;
    this.tvRecordTime = tvRecordTime;
    this.viewBlackBg = viewBlackBg;
    // Every field is final, so a new view means a new parameter, plus a matching assignment here
    // if it also needs a second name.
    this.llBottom = clBottom;
    this.viewMask = viewBlackBg;
    this.llArticle = rlFirstContent;
    this.ivMore = ivMoreTag;
    this.ivContentImage = ivMediaTag;
    this.tvNickName = tvName;
    this.ivLike = bt;
    this.tvReply = ivMessageReply;
    this.tvReplyInput = llInput;
    this.recyclerView = rvList;
    this.appBarLayout = myAppBar;
    this.nestedScrollView = myNeedScrollView;
  }

  public abstract void setViewModel(@Nullable MoreReplyDetailListVm viewModel);

  /** Same as setViewModel. */
  public void setVm(@Nullable MoreReplyDetailListVm vm) {
    setViewModel(vm);
  }

  @Nullable
  public MoreReplyDetailListVm getViewModel() {
    return mViewModel;
  }
}
