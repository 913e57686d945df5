/*
 * Declares the binding for the fm_optional_funds_public layout, with one final field per exposed
 * view and a bindable OptionalFundsPublicVM. Instances come from the inflate and bind helpers,
 * which go through DataBindingUtil and return the concrete subclass for this layout. That subclass
 * implements setVm, recording the change and scheduling a rebind.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class FmOptionalFundsPublicBinding extends ViewDataBinding {

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dormelio.common.ui.view.XLayout statusLayout;

  @NonNull
  public final android.widget.ImageView navSortIcon;

  @NonNull
  public final android.widget.ImageView favorRateSortIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.EditText groupEdit;

  @NonNull
  public final android.view.View navSort;

  @NonNull
  public final android.view.View favorRateSort;

  @NonNull
  public final android.view.View addFund;

  @NonNull
  public final android.widget.LinearLayout loginLayout;

  /**
   * Holds the model set through setVm; getVm reads it back and the subclass reads it when it
   * binds.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.OptionalFundsPublicVM mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the view arguments
   * are stored as given, in this order.
   */
  protected FmOptionalFundsPublicBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.dormelio.common.ui.view.XLayout statusLayout, android.widget.ImageView navSortIcon, android.widget.ImageView favorRateSortIcon, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText groupEdit, android.view.View navSort, android.view.View favorRateSort, android.view.View addFund, android.widget.LinearLayout loginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.navSortIcon = navSortIcon;
    this.favorRateSortIcon = favorRateSortIcon;
    this.recyclerView = recyclerView;
    this.groupEdit = groupEdit;
    this.navSort = navSort;
    this.favorRateSort = favorRateSort;
    this.addFund = addFund;
    this.loginLayout = loginLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable com.dormelio.moudle_market.viewmodel.OptionalFundsPublicVM vm);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.OptionalFundsPublicVM getVm() {
    return mVm;
  }

  @NonNull
  public static FmOptionalFundsPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return DataBindingUtil.inflate(inflater, R.layout.fm_optional_funds_public, root, attachToRoot);
  }

  @NonNull
  public static FmOptionalFundsPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return DataBindingUtil.inflate(inflater, R.layout.fm_optional_funds_public, null, false);
  }

  public static FmOptionalFundsPublicBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast assumes the view's layout is
    // fm_optional_funds_public.
    return (FmOptionalFundsPublicBinding) DataBindingUtil.bind(view);
  }
}
