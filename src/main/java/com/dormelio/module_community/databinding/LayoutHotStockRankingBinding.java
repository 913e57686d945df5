/*
 * Holds the views of the hot stock ranking layout: a title row with its title and "more" text, and
 * tvHotList, which LayoutHotStockRankingBindingImpl fills with a numbered list. It also keeps the
 * CommunityRankViewModel that supplies the list. This class only stores the references; the
 * binding logic lives in the subclass.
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

public abstract class LayoutHotStockRankingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleRow;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final TextView tvHotList;

  /**
   * Null until setViewModel runs; the subclass reads it on each rebind.
   */
  @Bindable
  protected CommunityRankViewModel mViewModel;

  protected LayoutHotStockRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleRow, TextView tvHotTitle, TextView moreView, TextView tvHotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleRow = titleRow;
    this.tvHotTitle = tvHotTitle;
    this.moreView = moreView;
    this.tvHotList = tvHotList;
  }

  /**
   * The subclass stores the model, sets a dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CommunityRankViewModel viewModel);

  @Nullable
  public CommunityRankViewModel getViewModel() {
    return mViewModel;
  }
}
