/*
 * Typed view holder for a fund list item layout that carries a LinkFundETFBean as its item
 * variable. It exposes a horizontal scroll table, the name, company and trace-index views, a
 * RecyclerView, a SmartRefreshLayout and a status layout. The subclass's setItem writes the item
 * and triggers the text rebind, and getItem reads it back. Instances come from the inflate and
 * bind factories through DataBindingUtil.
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

public abstract class LinkFundEtfItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.dormelio.lib_common.view.TableHorizontalScrollView itemFundTableHsv;

  @NonNull
  public final android.widget.TextView itemFundName;

  /**
   * Declared as a plain View, but the subclass casts it to TextView to set the company text. The
   * layout must therefore place a TextView here.
   */
  @NonNull
  public final android.view.View itemFundCompany;

  /**
   * Also cast to TextView by the subclass to show the trace index name.
   */
  @NonNull
  public final android.view.View itemTraceIndex;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.LinearLayout statusLayout;

  /**
   * The current item, or null until setItem is called. While it is null, the three bound texts are
   * set to null.
   */
  @Bindable
  protected com.dormelio.moudle_market.model.LinkFundETFBean mItem;

  protected LinkFundEtfItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dormelio.lib_common.view.TableHorizontalScrollView itemFundTableHsv, android.widget.TextView itemFundName, android.view.View itemFundCompany, android.view.View itemTraceIndex, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.LinearLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFundTableHsv = itemFundTableHsv;
    this.itemFundName = itemFundName;
    this.itemFundCompany = itemFundCompany;
    this.itemTraceIndex = itemTraceIndex;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  /**
   * The implementation stores the item, marks it dirty, notifies the item property and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable com.dormelio.moudle_market.model.LinkFundETFBean item);

  @Nullable
  public com.dormelio.moudle_market.model.LinkFundETFBean getItem() {
    return mItem;
  }

  @NonNull
  public static LinkFundEtfItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.link_fund_etf_item_layout, root, attachToRoot);
  }

  @NonNull
  public static LinkFundEtfItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached.
    return DataBindingUtil.inflate(inflater, R.layout.link_fund_etf_item_layout, null, false);
  }

  public static LinkFundEtfItemLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from link_fund_etf_item_layout.
    return (LinkFundEtfItemLayoutBinding) DataBindingUtil.bind(view);
  }
}
