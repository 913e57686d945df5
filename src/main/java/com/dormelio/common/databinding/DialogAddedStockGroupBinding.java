/*
 * Holds the dialog's content container, message text, open-group button and close icon as typed
 * fields. The subclass assigns each of them once, in declaration order, through the constructor.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddedStockGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView btnOpenGroup;

  @NonNull
  public final ImageView btnClose;

  protected DialogAddedStockGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutContent, TextView tvMessage, TextView btnOpenGroup, ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tvMessage = tvMessage;
    this.btnOpenGroup = btnOpenGroup;
    this.btnClose = btnClose;
  }
}
