/*
 * Abstract holder for an idea-history row: the delete icon, the text view and layoutIdeaTarget,
 * which is the binding object of an included layout rather than a view, plus mHistory, the bound
 * IdeaHistoryBean that a subclass's binding pass reads.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.dormelio.common_ai.bean.IdeaHistoryBean;

public abstract class ItemIdeaHistoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivHistoryDelete;
  @NonNull
  public final LayoutIdeaTargetBinding layoutIdeaTarget;
  @NonNull
  public final TextView text;
  @Bindable
  protected IdeaHistoryBean mHistory;

  protected ItemIdeaHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHistoryDelete, LayoutIdeaTargetBinding layoutIdeaTarget, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistoryDelete = ivHistoryDelete;
    this.layoutIdeaTarget = layoutIdeaTarget;
    this.text = text;
  }
}
