/*
 * Gives typed access to the search_total_annoncement_item layout: a tag container, its text view,
 * and a StockSearchBean item that feeds the row text. The static methods inflate or bind the
 * layout through DataBindingUtil. The item setter is left to the implementing subclass, which
 * records the change and schedules a rebind.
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

public abstract class SearchTotalAnnoncementItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout announcementTagLayout;

  @NonNull
  public final android.widget.TextView announcementTagTv;

  /**
   * Holds the item last passed to setItem. It is null until one is set, and both getItem and the
   * rebind read it.
   */
  @Bindable
  protected StockSearchBean mItem;

  protected SearchTotalAnnoncementItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout announcementTagLayout, android.widget.TextView announcementTagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementTagLayout = announcementTagLayout;
    this.announcementTagTv = announcementTagTv;
  }

  /**
   * Implementations store the item and mark it dirty, so the bound text refreshes on the next
   * pass.
   */
  public abstract void setItem(@Nullable StockSearchBean item);

  @Nullable
  public StockSearchBean getItem() {
    return mItem;
  }

  @NonNull
  public static SearchTotalAnnoncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_annoncement_item, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalAnnoncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_annoncement_item, null, false);
  }

  public static SearchTotalAnnoncementItemBinding bind(@NonNull View view) {
    return (SearchTotalAnnoncementItemBinding) DataBindingUtil.bind(view);
  }
}
