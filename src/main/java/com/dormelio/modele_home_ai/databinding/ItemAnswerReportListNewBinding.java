/*
 * Abstract binding for a report item layout that exposes its single IdeaFlowView and a bindable
 * ChatReportBean field, mReportData, for a subclass to fill and bind.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.bean.ChatReportBean;
import com.dormelio.common_ai.view.IdeaFlowView;

public abstract class ItemAnswerReportListNewBinding extends ViewDataBinding {
  @NonNull
  public final IdeaFlowView ideaFlowView;

  @Bindable
  protected ChatReportBean mReportData;

  protected ItemAnswerReportListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IdeaFlowView ideaFlowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ideaFlowView = ideaFlowView;
  }
}
