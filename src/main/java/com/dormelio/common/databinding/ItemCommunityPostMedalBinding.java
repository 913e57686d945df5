/*
 * Holds the single medal ImageView of a post and one bindable medal object of any type; the
 * subclass stores it through setMedal, and getMedal returns the last stored value, or null until
 * one is set.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityPostMedalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedal;

  @Bindable
  protected Object mMedal;

  protected ItemCommunityPostMedalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
  }

  public abstract void setMedal(@Nullable Object medal);

  @Nullable
  public Object getMedal() {
    return mMedal;
  }
}
