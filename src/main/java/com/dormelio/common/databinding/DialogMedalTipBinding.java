/*
 * Gives typed access to three views of a dialog layout: closeView, tvMessage and gotoTasksView. A
 * subclass locates them and passes them to the protected constructor. The fields are final, so
 * they stay fixed for the binding's life.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMedalTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView gotoTasksView;

  protected DialogMedalTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView, TextView tvMessage, TextView gotoTasksView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.tvMessage = tvMessage;
    this.gotoTasksView = gotoTasksView;
  }
}
