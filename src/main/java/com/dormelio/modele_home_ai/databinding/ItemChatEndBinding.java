/*
 * Declares the end row's views as public final fields, filled once by the constructor from the
 * views the Impl mapped, and keeps the bound MarkEvent in event. Reads go through getEvent; writes
 * go through the abstract setEvent, whose implementation also watches the event and schedules a
 * rebind.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

/**
 * End row of an answer: the reference count, the tool bar (play, copy, share, like, dislike), the share check box and the related questions.
 */
public abstract class ItemChatEndBinding extends ViewDataBinding {

  @NonNull
  public final TextView reportText;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final CheckBox checkView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView dislikeButton;

  @NonNull
  public final LinearLayout relatedLayout;

  /**
   * Write this only through setEvent: a direct assignment neither registers for the event's
   * changes nor marks the binding dirty, so the views keep showing the old values.
   */
  @Bindable
  protected MarkEvent event;

  protected ItemChatEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reportText, LinearLayout toolbarLayout, CheckBox checkView, ImageView playButton, ImageView copyButton, ImageView shareButton, ImageView likeButton, ImageView dislikeButton, LinearLayout relatedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportText = reportText;
    this.toolbarLayout = toolbarLayout;
    this.checkView = checkView;
    this.playButton = playButton;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.likeButton = likeButton;
    this.dislikeButton = dislikeButton;
    this.relatedLayout = relatedLayout;
  }

  public MarkEvent getEvent() {
    return event;
  }

  /**
   * Accepts null, which the Impl binds as no report text and an unchecked box.
   */
  public abstract void setEvent(MarkEvent event);
}
