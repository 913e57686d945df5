/*
 * Exposes the directive row's text view as contentText and holds the bound MarkEvent; only the
 * abstract setEvent should change it, since the Impl uses that call to observe the event and
 * rebind the text.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

/**
 * Directive row at the top of an idea chat: the idea's target text.
 */
public abstract class ItemChatIdeaDireBinding extends ViewDataBinding {

  @NonNull
  public final TextView contentText;

  @Bindable
  protected MarkEvent event;

  protected ItemChatIdeaDireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public MarkEvent getEvent() {
    return event;
  }

  public abstract void setEvent(MarkEvent event);
}
