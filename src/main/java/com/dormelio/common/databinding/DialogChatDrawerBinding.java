/*
 * Holds typed references to the chat drawer's user-center image, five text buttons, the history
 * RecyclerView and an empty-state text, plus a bindable view model. The subclass fills the views
 * through the constructor and implements setViewModel. Its bind pass reads the model back from
 * mViewModel.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogChatDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userCenterButton;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView homeButton;

  @NonNull
  public final TextView ideaStoreButton;

  @NonNull
  public final TextView myIdeaButton;

  @NonNull
  public final TextView webHomeButton;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView emptyView;

  /**
   * Typed as the general ViewModel. The subclass only reads data from it when it is a
   * ChatDrawerViewModel.
   */
  @Bindable
  protected ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable local slots. The subclass passes 2, one for each
   * LiveData it watches.
   */
  protected DialogChatDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView userCenterButton, TextView searchButton, TextView homeButton, TextView ideaStoreButton, TextView myIdeaButton, TextView webHomeButton, RecyclerView historyList, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCenterButton = userCenterButton;
    this.searchButton = searchButton;
    this.homeButton = homeButton;
    this.ideaStoreButton = ideaStoreButton;
    this.myIdeaButton = myIdeaButton;
    this.webHomeButton = webHomeButton;
    this.historyList = historyList;
    this.emptyView = emptyView;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }
}
