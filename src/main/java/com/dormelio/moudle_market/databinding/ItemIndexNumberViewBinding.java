/*
 * Base type for the item_index_number_view binding, exposing four TextViews and a LineChart from
 * MPAndroidChart, all final and set once by the subclass constructor. The inflate overloads and
 * bind reach that subclass through DataBindingUtil and return it as this type.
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

public abstract class ItemIndexNumberViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemIndexNumberStockName;

  @NonNull
  public final android.widget.TextView itemIndexNumberStockPrice;

  @NonNull
  public final android.widget.TextView itemIndexNumberStockPriceChange;

  @NonNull
  public final android.widget.TextView itemIndexNumberStockMore;

  /**
   * Only held here; nothing in the binding sets chart data.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart itemIndexNumberSponsShade;

  /**
   * Parameter order must match the subclass's casts of slots 1 to 5. Swapping two of the TextViews
   * would still compile but wire the wrong views.
   */
  protected ItemIndexNumberViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemIndexNumberStockName, android.widget.TextView itemIndexNumberStockPrice, android.widget.TextView itemIndexNumberStockPriceChange, android.widget.TextView itemIndexNumberStockMore, com.github.mikephil.charting.charts.LineChart itemIndexNumberSponsShade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIndexNumberStockName = itemIndexNumberStockName;
    this.itemIndexNumberStockPrice = itemIndexNumberStockPrice;
    this.itemIndexNumberStockPriceChange = itemIndexNumberStockPriceChange;
    this.itemIndexNumberStockMore = itemIndexNumberStockMore;
    this.itemIndexNumberSponsShade = itemIndexNumberSponsShade;
  }

  @NonNull
  public static ItemIndexNumberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_index_number_view, root, attachToRoot);
  }

  @NonNull
  public static ItemIndexNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_index_number_view, null, false);
  }

  public static ItemIndexNumberViewBinding bind(@NonNull View view) {
    // The cast requires view to be the root of an item_index_number_view layout.
    return (ItemIndexNumberViewBinding) DataBindingUtil.bind(view);
  }
}
