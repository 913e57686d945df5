/*
 * Exposes the four TextViews of a rank row, the stock name, the stock code and a middle and a
 * right value, for callers to fill directly. The static factories inflate or bind that layout
 * through DataBindingUtil, which builds the matching concrete subclass and passes the found views
 * into the protected constructor.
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

public abstract class RecyclerHsItemRankLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView stockName;

  @NonNull
  public final android.widget.TextView stockCode;

  @NonNull
  public final android.widget.TextView rightValue;

  @NonNull
  public final android.widget.TextView middleValue;

  /**
   * The parameter order (name, code, right, middle) must match the order in which the subclass
   * passes its slots 1 to 4.
   */
  protected RecyclerHsItemRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView stockName, android.widget.TextView stockCode, android.widget.TextView rightValue, android.widget.TextView middleValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockName = stockName;
    this.stockCode = stockCode;
    this.rightValue = rightValue;
    this.middleValue = middleValue;
  }

  @NonNull
  public static RecyclerHsItemRankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_rank_layout, root, attachToRoot);
  }

  /**
   * Creates the row with no parent and unattached, so a container's layout params apply only once
   * it is added.
   */
  @NonNull
  public static RecyclerHsItemRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_rank_layout, null, false);
  }

  /**
   * Throws ClassCastException if the view is the root of some other data-bound layout.
   */
  public static RecyclerHsItemRankLayoutBinding bind(@NonNull View view) {
    return (RecyclerHsItemRankLayoutBinding) DataBindingUtil.bind(view);
  }
}
