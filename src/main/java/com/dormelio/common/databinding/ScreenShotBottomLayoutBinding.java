/*
 * Holds a QR code image view and a tip text view as public final fields set once by the
 * constructor. No bindable variable is declared.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenShotBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvTip;

  protected ScreenShotBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQrCode, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.tvTip = tvTip;
  }
}
