/*
 * Declares the binding for the report image list item layout. It exposes the layout's image view
 * and holds the bound StockSearchBean. Static factories inflate the layout or bind an existing
 * view through DataBindingUtil, and a subclass supplies setItem to push the bean into the views.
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
import com.dormelio.moudle_market.model.StockSearchBean;

public abstract class SearchTotalReportImageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView reportImage;

  /**
   * Set by the subclass's setItem; getItem returns it as stored, so it is null until an item has
   * been set.
   */
  @Bindable
  protected StockSearchBean mItem;

  protected SearchTotalReportImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView reportImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportImage = reportImage;
  }

  public abstract void setItem(@Nullable StockSearchBean item);

  @Nullable
  public StockSearchBean getItem() {
    return mItem;
  }

  @NonNull
  public static SearchTotalReportImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return DataBindingUtil.inflate(inflater, R.layout.search_total_report_image_item, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalReportImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_report_image_item, null, false);
  }

  public static SearchTotalReportImageItemBinding bind(@NonNull View view) {
    return (SearchTotalReportImageItemBinding) DataBindingUtil.bind(view);
  }
}
