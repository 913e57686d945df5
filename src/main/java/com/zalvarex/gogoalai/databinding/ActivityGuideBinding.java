/*
 * Abstract binding exposing a Button and a ViewPager from an inflated layout as public final
 * fields, filled once by the constructor.
 */
package com.zalvarex.gogoalai.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button skipButton;

  @NonNull
  public final ViewPager guidePager;

  /**
   * Subclasses pass the views already located in the mapped tree.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button skipButton, ViewPager guidePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipButton = skipButton;
    this.guidePager = guidePager;
  }
}
