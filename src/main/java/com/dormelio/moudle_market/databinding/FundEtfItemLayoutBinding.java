/*
 * Typed access to fund_etf_item_layout, exposing four id-bearing views as final fields and two
 * bindable variables: a FundETFBean item and an IndexFundETFViewModel. The generated subclass
 * supplies the views through the protected constructor and implements both setters, which record
 * the value and trigger a rebind. The getters return the stored fields unchanged. Inflation and
 * binding of existing views go through DataBindingUtil, which picks the subclass for the layout.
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

public abstract class FundEtfItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemFundIndex;

  @NonNull
  public final android.widget.TextView itemFundManager;

  @NonNull
  public final android.widget.LinearLayout itemFundName;

  @NonNull
  public final com.dormelio.lib_common.view.TableHorizontalScrollView itemFundTableHsv;

  /**
   * Row data. The subclass reads it during executeBindings to fill the row's text views and the
   * rate colour.
   */
  @Bindable
  protected com.dormelio.moudle_market.model.FundETFBean mItem;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.IndexFundETFViewModel mVm;

  /**
   * The four views come already located from the subclass's bindings array, in the same order as
   * the parameters.
   */
  protected FundEtfItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemFundIndex, android.widget.TextView itemFundManager, android.widget.LinearLayout itemFundName, com.dormelio.lib_common.view.TableHorizontalScrollView itemFundTableHsv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFundIndex = itemFundIndex;
    this.itemFundManager = itemFundManager;
    this.itemFundName = itemFundName;
    this.itemFundTableHsv = itemFundTableHsv;
  }

  /**
   * Implementations mark the item dirty so the next rebind refreshes the row's text; passing null
   * makes that rebind write null text.
   */
  public abstract void setItem(@Nullable com.dormelio.moudle_market.model.FundETFBean item);

  @Nullable
  public com.dormelio.moudle_market.model.FundETFBean getItem() {
    return mItem;
  }

  /**
   * Implementations store the model and schedule a rebind under their own dirty bit.
   */
  public abstract void setVm(@Nullable com.dormelio.moudle_market.viewmodel.IndexFundETFViewModel vm);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.IndexFundETFViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FundEtfItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fund_etf_item_layout, root, attachToRoot);
  }

  @NonNull
  public static FundEtfItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, as used when the caller attaches the row itself.
    return DataBindingUtil.inflate(inflater, R.layout.fund_etf_item_layout, null, false);
  }

  public static FundEtfItemLayoutBinding bind(@NonNull View view) {
    return (FundEtfItemLayoutBinding) DataBindingUtil.bind(view);
  }
}
