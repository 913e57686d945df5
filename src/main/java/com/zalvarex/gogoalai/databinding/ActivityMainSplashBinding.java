/*
 * Abstract binding exposing two ImageViews of an inflated layout as public final fields, set once
 * by the constructor from views the subclass has located.
 */
package com.zalvarex.gogoalai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView splashImage;

  protected ActivityMainSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView splashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.splashImage = splashImage;
  }
}
