/*
 * Holds final typed references to two views of one layout, an ImageView and a TextView, for direct
 * use by callers. The protected constructor passes the first three arguments to ViewDataBinding
 * and then stores both views.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AiXiaoerShareBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvShareTip;

  protected AiXiaoerShareBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQrCode, TextView tvShareTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.tvShareTip = tvShareTip;
  }
}
