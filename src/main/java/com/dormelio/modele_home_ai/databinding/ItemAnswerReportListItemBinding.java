package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.dormelio.common_ai.bean.ChatReportBean;

/**
 * One report row of an answer's report list; its four text views are private to the Impl. report
 * is the bound bean.
 */
public abstract class ItemAnswerReportListItemBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected ChatReportBean report;

  protected ItemAnswerReportListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
