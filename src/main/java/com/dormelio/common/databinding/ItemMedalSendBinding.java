/*
 * Abstract binding base for a layout with a Lottie animation view and two text views, all exposed
 * as public final fields. It also holds an untyped item value that subclasses set and the getter
 * returns.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemMedalSendBinding extends ViewDataBinding {
  /**
   * Typed as LottieAnimationView, so users of the binding get the animation API without a cast.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView sendView;

  @Bindable
  protected Object mItemData;

  protected ItemMedalSendBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView tvName, TextView sendView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.tvName = tvName;
    this.sendView = sendView;
  }

  public abstract void setItemData(@Nullable Object itemData);

  @Nullable
  public Object getItemData() {
    return mItemData;
  }
}
