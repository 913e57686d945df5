/*
 * Base binding that holds one TextView, ideaText, and a bindable IdeaBean slot;
 * ItemSearchIdeaBindingImpl passes the view in and manages the idea value.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.bean.IdeaBean;

public abstract class ItemSearchIdeaBinding extends ViewDataBinding {

  @NonNull
  public final TextView ideaText;

  /**
   * Assigned through setIdea in the implementation and null until a value is set.
   */
  @Bindable
  protected IdeaBean idea;

  protected ItemSearchIdeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ideaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ideaText = ideaText;
  }
}
