/*
 * Holds ten views of a dialog layout as final fields: a header row, title, close icon,
 * SmartRefreshLayout, XLayout, RecyclerView, a reply bar, two text buttons and a
 * BottomChartLayout. It also carries one bindable ArticleDetailViewModel. The subclass feeds the
 * view model's list data into recyclerView, and the other views are left to whoever holds the
 * binding.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.bottom_chart.chartUI.BottomChartLayout;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.module_community.viewmodel.ArticleDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DialogVidoeAllReplayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headRow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XLayout statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout replyBar;

  @NonNull
  public final TextView btnReplyPost;

  @NonNull
  public final TextView btnCancelReply;

  @NonNull
  public final BottomChartLayout bottomChartLayout;

  /**
   * Set only through the subclass's setViewModel, which also schedules a rebind; may be null.
   */
  @Bindable
  protected ArticleDetailViewModel mViewModel;

  /**
   * Stores each mapped view once; the subclass passes a local-field count of 1 for the list
   * LiveData it observes.
   */
  protected DialogVidoeAllReplayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headRow, TextView tvTitle, ImageView ivClose, SmartRefreshLayout refreshLayout, XLayout statusLayout, RecyclerView recyclerView, LinearLayout replyBar, TextView btnReplyPost, TextView btnCancelReply, BottomChartLayout bottomChartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headRow = headRow;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.replyBar = replyBar;
    this.btnReplyPost = btnReplyPost;
    this.btnCancelReply = btnCancelReply;
    this.bottomChartLayout = bottomChartLayout;
  }

  /**
   * The shown implementation accepts null, in which case the list is bound with null.
   */
  public abstract void setViewModel(@Nullable ArticleDetailViewModel viewModel);

  @Nullable
  public ArticleDetailViewModel getViewModel() {
    return mViewModel;
  }
}
