/*
 * Holds the views of the topic ranking layout: a title row with its title and "more" text, and
 * rvTopicList, a RecyclerView that LayoutTopicRankingBindingImpl feeds with the topic list. It
 * keeps the CommunityRankViewModel that the list comes from. This class only stores the
 * references.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.module_community.viewmodel.CommunityRankViewModel;

public abstract class LayoutTopicRankingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleRow;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView topicMoreView;

  @NonNull
  public final RecyclerView rvTopicList;

  /**
   * Null until setViewModel runs; read by the subclass on each rebind.
   */
  @Bindable
  protected CommunityRankViewModel mViewModel;

  /**
   * Parameter order must match the subclass's bindings slots, and rvTopicList is the only view
   * whose type differs from the hot stock layout.
   */
  protected LayoutTopicRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleRow, TextView tvTopicTitle, TextView topicMoreView, RecyclerView rvTopicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleRow = titleRow;
    this.tvTopicTitle = tvTopicTitle;
    this.topicMoreView = topicMoreView;
    this.rvTopicList = rvTopicList;
  }

  public abstract void setViewModel(@Nullable CommunityRankViewModel viewModel);

  @Nullable
  public CommunityRankViewModel getViewModel() {
    return mViewModel;
  }
}
