/*
 * Typed access to the dialog_stock_title layout, exposing four plain View fields named columnA to
 * columnE (without columnD) and declaring no variables. The concrete subclass supplies all four
 * views from its id lookup at construction, and they are fixed for the binding's life. Callers get
 * an instance from inflate, through DataBindingUtil with or without a parent, or from bind on an
 * existing view.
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

public abstract class DialogStockTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View columnC;

  @NonNull
  public final android.view.View columnE;

  @NonNull
  public final android.view.View columnA;

  @NonNull
  public final android.view.View columnB;

  /**
   * The constructor takes the columns in the order C, E, A, B, not alphabetically. The subclass
   * passes slots 1 to 4 in that same order, so the two must be changed together.
   */
  protected DialogStockTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View columnC, android.view.View columnE, android.view.View columnA, android.view.View columnB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnC = columnC;
    this.columnE = columnE;
    this.columnA = columnA;
    this.columnB = columnB;
  }

  @NonNull
  public static DialogStockTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_stock_title, root, attachToRoot);
  }

  @NonNull
  public static DialogStockTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_stock_title, null, false);
  }

  public static DialogStockTitleBinding bind(@NonNull View view) {
    return (DialogStockTitleBinding) DataBindingUtil.bind(view);
  }
}
