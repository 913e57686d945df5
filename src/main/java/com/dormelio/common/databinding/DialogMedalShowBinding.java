/*
 * Holds typed references to a Lottie animation view and a message text view of a dialog layout.
 * Both are assigned once through the protected constructor by a subclass that has located them.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogMedalShowBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageView;

  protected DialogMedalShowBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.messageView = messageView;
  }
}
