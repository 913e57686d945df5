/*
 * Gives typed access to a dialog with a close icon and two choice rows. Each row is a LinearLayout
 * paired with its RadioButton. The subclass supplies all five views through the constructor.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAiTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout layoutEnable;

  @NonNull
  public final RadioButton rbEnable;

  @NonNull
  public final LinearLayout layoutDisable;

  @NonNull
  public final RadioButton rbDisable;

  protected DialogAiTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, LinearLayout layoutEnable, RadioButton rbEnable, LinearLayout layoutDisable, RadioButton rbDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.layoutEnable = layoutEnable;
    this.rbEnable = rbEnable;
    this.layoutDisable = layoutDisable;
    this.rbDisable = rbDisable;
  }
}
