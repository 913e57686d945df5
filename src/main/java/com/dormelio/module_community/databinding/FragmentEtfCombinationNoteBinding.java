/*
 * Typed view holder for a fragment layout that holds a SmartRefreshLayout and a RecyclerView, plus
 * a bindable ETFCombinationNoteViewModel slot. Subclasses pass the two views in through the
 * constructor and implement setViewModel, and getViewModel returns whatever model was last stored.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.module_community.viewmodel.ETFCombinationNoteViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentEtfCombinationNoteBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCombination;

  @Bindable
  protected ETFCombinationNoteViewModel mViewModel;

  protected FragmentEtfCombinationNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvCombination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvCombination = rvCombination;
  }

  /**
   * Implementations must write the model into mViewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable ETFCombinationNoteViewModel viewModel);

  @Nullable
  public ETFCombinationNoteViewModel getViewModel() {
    return mViewModel;
  }
}
