/*
 * Holds the three text views of the combination_item_layout row and the row's two bound variables,
 * a CombinationRecords item and a StateViewModel. Callers get an instance from inflate or bind,
 * then call setItem and setStateViewModel. The concrete subclass stores each value in the
 * protected field below and schedules a pass that copies the item's name, account real name and
 * daily return rate into the text views.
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

public abstract class CombinationItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accountName;

  @NonNull
  public final android.widget.TextView dayReturn;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Written by the subclass's setItem and read back by getItem and by the binding pass. Null is
   * accepted, and the pass then writes null to all three texts.
   */
  @Bindable
  protected com.dormelio.lib_common.bean.CombinationRecords mItem;

  /**
   * Stored and returned by getStateViewModel, but the subclass's binding pass never reads it, so
   * changing it alone does not alter the views.
   */
  @Bindable
  protected com.dormelio.common.viewmodel.StateViewModel mStateViewModel;

  protected CombinationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView accountName, android.widget.TextView dayReturn, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.dayReturn = dayReturn;
    this.name = name;
  }

  public abstract void setItem(@Nullable com.dormelio.lib_common.bean.CombinationRecords item);

  @Nullable
  public com.dormelio.lib_common.bean.CombinationRecords getItem() {
    return mItem;
  }

  public abstract void setStateViewModel(@Nullable com.dormelio.common.viewmodel.StateViewModel stateViewModel);

  @Nullable
  public com.dormelio.common.viewmodel.StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  /**
   * Both inflate overloads obtain the concrete binding for R.layout.combination_item_layout
   * through DataBindingUtil. The one-argument form passes no parent and never attaches.
   */
  @NonNull
  public static CombinationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.combination_item_layout, root, attachToRoot);
  }

  @NonNull
  public static CombinationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.combination_item_layout, null, false);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes that view's layout is
   * combination_item_layout.
   */
  public static CombinationItemLayoutBinding bind(@NonNull View view) {
    return (CombinationItemLayoutBinding) DataBindingUtil.bind(view);
  }
}
