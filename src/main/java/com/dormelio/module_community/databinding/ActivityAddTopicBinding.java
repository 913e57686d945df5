/*
 * Abstract binding for the add-topic screen. It receives a search bar, a text field, a
 * SmartRefreshLayout, an XLayout and the RecyclerView of results from the subclass constructor and
 * keeps them as final fields. The AddTopicViewModel sits in the bindable mViewModel, which the
 * subclass's setViewModel writes and getViewModel reads.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.module_community.viewmodel.AddTopicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAddTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XLayout xLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AddTopicViewModel mViewModel;

  protected ActivityAddTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout searchBar, EditText etSearch, SmartRefreshLayout refreshLayout, XLayout xLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.xLayout = xLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation also rebinds the list from the model's listData, so setting a new model
   * refreshes the RecyclerView on the next rebind.
   */
  public abstract void setViewModel(@Nullable AddTopicViewModel viewModel);

  @Nullable
  public AddTopicViewModel getViewModel() {
    return mViewModel;
  }
}
