/*
 * Declares the bound StockReportBean and three views with IDs for a report row: a content
 * LinearLayout, a marker view and a stock text. It provides inflate and bind factories like the
 * other bindings in this package. The concrete setItem stores the bean in mItem and schedules the
 * row to refresh; getItem returns it.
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

public abstract class ItemMessageReportBinding extends ViewDataBinding {
  @Bindable
  protected com.dormelio.moudle_market.model.StockReportBean mItem;

  @NonNull
  public final android.widget.LinearLayout vContent;

  @NonNull
  public final android.view.View vRed;

  @NonNull
  public final android.widget.TextView tvStock;

  protected ItemMessageReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout vContent, android.view.View vRed, android.widget.TextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContent = vContent;
    this.vRed = vRed;
    this.tvStock = tvStock;
  }

  public abstract void setItem(@Nullable com.dormelio.moudle_market.model.StockReportBean item);

  @Nullable
  public com.dormelio.moudle_market.model.StockReportBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_message_report, root, attachToRoot);
  }

  @NonNull
  public static ItemMessageReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the outer element's layout_* attributes are applied only when a
    // parent adds the view.
    return DataBindingUtil.inflate(inflater, R.layout.item_message_report, null, false);
  }

  public static ItemMessageReportBinding bind(@NonNull View view) {
    return (ItemMessageReportBinding) DataBindingUtil.bind(view);
  }
}
