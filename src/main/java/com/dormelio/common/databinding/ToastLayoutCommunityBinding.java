/*
 * Holds three views as public final fields fixed by the constructor: a LinearLayout container, a
 * message TextView and an AppCompatButton. It declares no bindable variable, so it keeps no state
 * beyond these view references.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ToastLayoutCommunityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toastLayoutLinear;

  @NonNull
  public final TextView toastMsg;

  @NonNull
  public final AppCompatButton toastBtn;

  /**
   * Each view argument is stored once and cannot be reassigned, because the fields are final.
   */
  protected ToastLayoutCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout toastLayoutLinear, TextView toastMsg, AppCompatButton toastBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastLayoutLinear = toastLayoutLinear;
    this.toastMsg = toastMsg;
    this.toastBtn = toastBtn;
  }
}
