/*
 * Base binding for an answer row that exposes answerText and a bindable MarkEvent;
 * ItemThinkAnswerBindingImpl supplies the view and turns event changes into height, visibility and
 * text updates.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

public abstract class ItemThinkAnswerBinding extends ViewDataBinding {

  @NonNull
  public final TextView answerText;

  /**
   * Assigned by setEvent in the implementation, which also observes the object for whole-object
   * change notifications.
   */
  @Bindable
  protected MarkEvent event;

  protected ItemThinkAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerText = answerText;
  }
}
