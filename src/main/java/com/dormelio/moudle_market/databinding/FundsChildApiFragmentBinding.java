/*
 * Declares the binding type for R.layout.funds_child_api_fragment and exposes four of its views as
 * public final fields: a MagicIndicator, a TextView, a LinearLayout and a RecyclerView. The layout
 * declares no variables, so callers configure these views directly. inflate and bind obtain the
 * concrete subclass through DataBindingUtil.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class FundsChildApiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final indicator.MagicIndicator tabIndicator;

  @NonNull
  public final android.widget.TextView leftTopTitle;

  @NonNull
  public final android.widget.LinearLayout headerColumns;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Receives the views the subclass has already found, in the order tabIndicator, leftTopTitle,
   * headerColumns, recyclerView, and only stores them.
   */
  protected FundsChildApiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, indicator.MagicIndicator tabIndicator, android.widget.TextView leftTopTitle, android.widget.LinearLayout headerColumns, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.leftTopTitle = leftTopTitle;
    this.headerColumns = headerColumns;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FundsChildApiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.funds_child_api_fragment, root, attachToRoot);
  }

  @NonNull
  public static FundsChildApiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout_ attributes.
    return DataBindingUtil.inflate(inflater, R.layout.funds_child_api_fragment, null, false);
  }

  public static FundsChildApiFragmentBinding bind(@NonNull View view) {
    return (FundsChildApiFragmentBinding) DataBindingUtil.bind(view);
  }
}
