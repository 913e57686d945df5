/*
 * Declares handles for a dialog with a linear container, three text views and a close image,
 * assigned by the constructor in the order they are passed. No bindable variable is declared, so
 * the class only exposes views.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditorInvitationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView tvPublishMoment;

  @NonNull
  public final TextView tvPublishArticle;

  @NonNull
  public final TextView tvPublishVideo;

  @NonNull
  public final ImageView ivClose;

  /**
   * The three TextView parameters share a type; their order alone decides which field each view
   * lands in.
   */
  protected DialogEditorInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clContainer, TextView tvPublishMoment, TextView tvPublishArticle, TextView tvPublishVideo, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.tvPublishMoment = tvPublishMoment;
    this.tvPublishArticle = tvPublishArticle;
    this.tvPublishVideo = tvPublishVideo;
    this.ivClose = ivClose;
  }
}
