/*
 * Declares the eight child views of the question row and the MarkEvent they show. A subclass must
 * implement setEvent and the rebinding. All fields are final and are assigned once, in the
 * constructor, from views the subclass has looked up.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

/**
 * Question row: time header, the share check box, the question bubble and its tool bar.
 */
public abstract class ItemChatStartBinding extends ViewDataBinding {

  /**
   * headerLayout, toolbarLayout, actionLayout, copyButton and menuButton get no bound value. The
   * implementation only clears their tags.
   */
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * The implementation fills this with the answer's chat time.
   */
  @NonNull
  public final TextView timeText;

  /**
   * Its checked state follows the event's observable isCheck flag.
   */
  @NonNull
  public final CheckBox checkView;

  /**
   * Shows the event's content.
   */
  @NonNull
  public final TextView questionText;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView menuButton;

  @Bindable
  protected MarkEvent event;

  protected ItemChatStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView timeText, CheckBox checkView, TextView questionText, LinearLayout toolbarLayout, LinearLayout actionLayout, TextView copyButton, TextView menuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.timeText = timeText;
    this.checkView = checkView;
    this.questionText = questionText;
    this.toolbarLayout = toolbarLayout;
    this.actionLayout = actionLayout;
    this.copyButton = copyButton;
    this.menuButton = menuButton;
  }

  public MarkEvent getEvent() {
    return event;
  }

  /**
   * Implementations store the event, observe it, and schedule a rebind of the time, check box and
   * question text.
   */
  public abstract void setEvent(MarkEvent event);
}
