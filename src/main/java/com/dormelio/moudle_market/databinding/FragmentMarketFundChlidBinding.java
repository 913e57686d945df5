/*
 * Holds typed references to the fund list fragment's recycler view, refresh layout and XLayout,
 * along with a bindable MarketFundChildViewModel. The concrete subclass resolves the views and
 * implements setViewModel.
 */
package com.dormelio.moudle_market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.ui.view.XLayout;
import com.dormelio.moudle_market.viewmodel.MarketFundChildViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMarketFundChlidBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final XLayout xLayout;

  /**
   * The subclass reads this on each rebind to reach the fund list LiveData.
   */
  @Bindable
  protected MarketFundChildViewModel viewModel;

  protected FragmentMarketFundChlidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      XLayout xLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.xLayout = xLayout;
  }

  public abstract void setViewModel(@Nullable MarketFundChildViewModel viewModel);
}
