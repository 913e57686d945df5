/*
 * Abstract holder for a search-history row: two text views, label and action, assigned once in the
 * constructor, plus mHistory, the SearchHistoryBean marked @Bindable.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.dormelio.common_ai.bean.SearchHistoryBean;

public abstract class ItemSearchHistoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView label;
  @NonNull
  public final TextView action;
  @Bindable
  protected SearchHistoryBean mHistory;

  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.action = action;
  }
}
