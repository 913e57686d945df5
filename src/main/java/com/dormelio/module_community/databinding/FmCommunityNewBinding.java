/*
 * Declares the screen's id'd views as public final fields and its two bindable variables, the page
 * view model and a StateViewModel. The constructor sets the view fields once. The setters are
 * abstract so the subclass can record each change and schedule a rebind, while the getters only
 * return the stored value.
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
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.module_community.viewmodel.CommunityNewViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FmCommunityNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView closeTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XLayout statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshButton;

  /**
   * Both variables stay null until a setter runs, so either getter can return null.
   */
  @Bindable
  protected CommunityNewViewModel mViewModel;

  @Bindable
  protected StateViewModel mStateViewModel;

  /**
   * _localFieldCount is passed on unchanged; it is the number of observables the subclass can
   * register.
   */
  protected FmCommunityNewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tipLayout, TextView tipText, ImageView closeTip, SmartRefreshLayout refreshLayout, XLayout statusLayout, RecyclerView recyclerView, TextView refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipLayout = tipLayout;
    this.tipText = tipText;
    this.closeTip = closeTip;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
  }

  public abstract void setViewModel(@Nullable CommunityNewViewModel viewModel);

  @Nullable
  public CommunityNewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  @Nullable
  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }
}
