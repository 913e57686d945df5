/*
 * Holds final references to the customer dialog's views: ivCancel and ivQrCode as ImageViews, and
 * tvRecognize, tvSaveQrCode and tvIgnore as TextViews. Each is assigned once by the subclass
 * constructor.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvRecognize;

  @NonNull
  public final TextView tvSaveQrCode;

  @NonNull
  public final TextView tvIgnore;

  /**
   * Parameters must follow ivCancel, ivQrCode, tvRecognize, tvSaveQrCode, tvIgnore order.
   */
  protected DialogCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCancel, ImageView ivQrCode, TextView tvRecognize, TextView tvSaveQrCode, TextView tvIgnore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivQrCode = ivQrCode;
    this.tvRecognize = tvRecognize;
    this.tvSaveQrCode = tvSaveQrCode;
    this.tvIgnore = tvIgnore;
  }
}
