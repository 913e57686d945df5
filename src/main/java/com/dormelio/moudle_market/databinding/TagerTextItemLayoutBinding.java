/*
 * Gives typed access to tager_text_item_layout. It holds one StockIndexSettingBean variable but
 * exposes no view fields. The subclass implements setData, and getData reads the stored bean.
 * Static helpers inflate the layout or bind an existing view through DataBindingUtil.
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

public abstract class TagerTextItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected com.dormelio.moudle_market.model.StockIndexSettingBean mData;

  protected TagerTextItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable com.dormelio.moudle_market.model.StockIndexSettingBean data);

  @Nullable
  public com.dormelio.moudle_market.model.StockIndexSettingBean getData() {
    // Returns null until setData has stored a bean.
    return mData;
  }

  @NonNull
  public static TagerTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.tager_text_item_layout, root, attachToRoot);
  }

  @NonNull
  public static TagerTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.tager_text_item_layout, null, false);
  }

  public static TagerTextItemLayoutBinding bind(@NonNull View view) {
    // Throws on the cast if the view was inflated from another binding layout.
    return (TagerTextItemLayoutBinding) DataBindingUtil.bind(view);
  }
}
