/*
 * Gives typed access to the stock_index_setting_item_layout row: one edit field and two text views
 * as final fields, plus one StockIndexSettingBean variable. Static helpers inflate or bind the
 * layout through DataBindingUtil. The subclass supplies setData, and getData reads back whatever
 * setData stored.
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

public abstract class StockIndexSettingItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etValue;

  @NonNull
  public final android.widget.TextView btnPlus;

  @NonNull
  public final android.widget.TextView btnMinus;

  @Bindable
  protected com.dormelio.moudle_market.model.StockIndexSettingBean mData;

  /**
   * Each view reference is assigned once here and is final, so the views must already be resolved
   * when this runs and cannot be swapped later.
   */
  protected StockIndexSettingItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etValue, android.widget.TextView btnPlus, android.widget.TextView btnMinus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.btnPlus = btnPlus;
    this.btnMinus = btnMinus;
  }

  /**
   * Implementations store the bean in mData and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable com.dormelio.moudle_market.model.StockIndexSettingBean data);

  @Nullable
  public com.dormelio.moudle_market.model.StockIndexSettingBean getData() {
    return mData;
  }

  @NonNull
  public static StockIndexSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; the binding is returned either way.
    return DataBindingUtil.inflate(inflater, R.layout.stock_index_setting_item_layout, root, attachToRoot);
  }

  @NonNull
  public static StockIndexSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a view tree.
    return DataBindingUtil.inflate(inflater, R.layout.stock_index_setting_item_layout, null, false);
  }

  public static StockIndexSettingItemLayoutBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view was inflated from a different binding layout.
    return (StockIndexSettingItemLayoutBinding) DataBindingUtil.bind(view);
  }
}
