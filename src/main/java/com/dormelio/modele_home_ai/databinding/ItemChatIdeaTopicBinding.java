/*
 * Declares the topic row's single child view and the MarkEvent it shows. A subclass must implement
 * setEvent and do the rebinding, and titleText is the only view this class exposes.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

/**
 * Subject row at the top of an idea chat: the topic name.
 */
public abstract class ItemChatIdeaTopicBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @Bindable
  protected MarkEvent event;

  protected ItemChatIdeaTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public MarkEvent getEvent() {
    return event;
  }

  /**
   * Implementations store the event and schedule a rebind of titleText from it.
   */
  public abstract void setEvent(MarkEvent event);
}
