/*
 * Declares typed handles for the item_ai_hot_stock_top layout: two ImageViews, a plain View and a
 * TextView found by id, each in a final field. The layout has no variables, so there are no item
 * accessors, and the static inflate and bind methods obtain the concrete instance through
 * DataBindingUtil.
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

public abstract class ItemAiHotStockTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView aiHotIcon;

  @NonNull
  public final android.widget.ImageView arrowIcon;

  @NonNull
  public final android.view.View toggleView;

  @NonNull
  public final android.widget.TextView contentText;

  protected ItemAiHotStockTopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView aiHotIcon, android.widget.ImageView arrowIcon, android.view.View toggleView, android.widget.TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHotIcon = aiHotIcon;
    this.arrowIcon = arrowIcon;
    this.toggleView = toggleView;
    this.contentText = contentText;
  }

  @NonNull
  public static ItemAiHotStockTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; either way a non-null root
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_ai_hot_stock_top, root, attachToRoot);
  }

  @NonNull
  public static ItemAiHotStockTopBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_ai_hot_stock_top, null, false);
  }

  public static ItemAiHotStockTopBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view of this layout; the cast throws if the
    // view was inflated from another layout.
    return (ItemAiHotStockTopBinding) DataBindingUtil.bind(view);
  }
}
