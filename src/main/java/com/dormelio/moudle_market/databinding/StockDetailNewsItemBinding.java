/*
 * Typed access to stock_detail_news_item through a final tvTitle field and two bindable variables:
 * data, a NewsDataBean, and viewModel, a StockDetailNewsViewModel. The inflate overloads and bind
 * use DataBindingUtil and cast to this type. Both setters are abstract so the subclass can give
 * each variable its own dirty bit and request a rebind. The getters return the stored fields
 * unchanged.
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

public abstract class StockDetailNewsItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the located view.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Written only through setData.
   */
  @Bindable
  protected com.dormelio.moudle_market.model.infor.NewsDataBean mData;

  /**
   * Written only through setViewModel.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.StockDetailNewsViewModel mViewModel;

  protected StockDetailNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Setting data through this method, not the field, is what leads tvTitle to be refreshed.
   */
  public abstract void setData(@Nullable com.dormelio.moudle_market.model.infor.NewsDataBean data);

  @Nullable
  public com.dormelio.moudle_market.model.infor.NewsDataBean getData() {
    return mData;
  }

  /**
   * Going through this setter notifies listeners, although the shown pass does not read this
   * value.
   */
  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.StockDetailNewsViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.StockDetailNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StockDetailNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.stock_detail_news_item, root, attachToRoot);
  }

  @NonNull
  public static StockDetailNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller attaches the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.stock_detail_news_item, null, false);
  }

  public static StockDetailNewsItemBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from stock_detail_news_item.
    return (StockDetailNewsItemBinding) DataBindingUtil.bind(view);
  }
}
