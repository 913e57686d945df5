/*
 * Declares the answer text row's binding: the TextView that shows one answer piece, and a bindable
 * MarkEvent field. The subclass fills these in, implements setEvent and renders the event into the
 * text view.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

/**
 * Answer text row: the markdown of one answer piece, rendered by bindMarkWonAnswer.
 */
public abstract class ItemAnswerBinding extends ViewDataBinding {

  @NonNull
  public final TextView answerText;

  /**
   * Set only through setEvent, which also registers the event for change callbacks.
   */
  @Bindable
  protected MarkEvent event;

  protected ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerText = answerText;
  }

  public MarkEvent getEvent() {
    return event;
  }

  /**
   * Implementations store the event, observe it and schedule a rebind.
   */
  public abstract void setEvent(MarkEvent event);
}
