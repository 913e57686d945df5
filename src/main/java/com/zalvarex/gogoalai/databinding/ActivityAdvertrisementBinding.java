/*
 * Abstract binding exposing two ImageViews and one TextView of an inflated layout as public final
 * fields, so callers reach those views without lookups.
 */
package com.zalvarex.gogoalai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdvertrisementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView skipImage;

  @NonNull
  public final TextView countdownText;

  /**
   * Called by the generated subclass once it has located the three views.
   */
  protected ActivityAdvertrisementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adImage, ImageView skipImage, TextView countdownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.skipImage = skipImage;
    this.countdownText = countdownText;
  }
}
