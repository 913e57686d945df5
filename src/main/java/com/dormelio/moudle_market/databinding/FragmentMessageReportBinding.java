/*
 * Gives typed access to the fragment_message_report layout's views, namely a report RecyclerView,
 * plain Views, TextViews, a LinearLayout and a refresh layout. It also holds the
 * MessageReportViewModel whose list fills rvReport. Callers get an instance through inflate or
 * bind and then call setViewModel, which the implementing subclass defines.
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

public abstract class FragmentMessageReportBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReport;

  @NonNull
  public final android.view.View vRegister;

  @NonNull
  public final android.widget.TextView tvGroupName;

  @NonNull
  public final android.view.View vSearch;

  @NonNull
  public final android.widget.LinearLayout vContent;

  @NonNull
  public final android.view.View vRed;

  @NonNull
  public final android.widget.TextView tvStock;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Read during the subclass's binding pass. It is null until setViewModel runs, and setting null
   * leads to a null list being submitted to rvReport.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.MessageReportViewModel mViewModel;

  /**
   * The views arrive resolved from the inflated tree in the same order as the fields.
   * _localFieldCount is one, for the observed list.
   */
  protected FragmentMessageReportBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvReport, android.view.View vRegister, android.widget.TextView tvGroupName, android.view.View vSearch, android.widget.LinearLayout vContent, android.view.View vRed, android.widget.TextView tvStock, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReport = rvReport;
    this.vRegister = vRegister;
    this.tvGroupName = tvGroupName;
    this.vSearch = vSearch;
    this.vContent = vContent;
    this.vRed = vRed;
    this.tvStock = tvStock;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.MessageReportViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.MessageReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new tree is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_message_report, root, attachToRoot);
  }

  @NonNull
  public static FragmentMessageReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and without attaching.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_message_report, null, false);
  }

  public static FragmentMessageReportBinding bind(@NonNull View view) {
    // Reuses a binding already attached to the view where one exists. The cast assumes the view's
    // tree came from fragment_message_report.
    return (FragmentMessageReportBinding) DataBindingUtil.bind(view);
  }
}
