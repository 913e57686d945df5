/*
 * Typed access to stock_detail_gonggao_item through a final tvTitle field and a bindable data
 * variable of type NoticeDataBean. The inflate overloads and bind use DataBindingUtil and cast to
 * this type. The subclass supplies tvTitle through the constructor and implements setData so that
 * a new value leads to the title text being rewritten.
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

public abstract class StockDetailGonggaoItemBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view found by id.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.dormelio.moudle_market.model.infor.NoticeDataBean mData;

  protected StockDetailGonggaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Callers set data here rather than on the field, so that a pass is requested and tvTitle is
   * refreshed.
   */
  public abstract void setData(@Nullable com.dormelio.moudle_market.model.infor.NoticeDataBean data);

  @Nullable
  public com.dormelio.moudle_market.model.infor.NoticeDataBean getData() {
    return mData;
  }

  @NonNull
  public static StockDetailGonggaoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.stock_detail_gonggao_item, root, attachToRoot);
  }

  @NonNull
  public static StockDetailGonggaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller attaches the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.stock_detail_gonggao_item, null, false);
  }

  public static StockDetailGonggaoItemBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from stock_detail_gonggao_item.
    return (StockDetailGonggaoItemBinding) DataBindingUtil.bind(view);
  }
}
