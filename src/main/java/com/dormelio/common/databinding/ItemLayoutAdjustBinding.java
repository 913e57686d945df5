/*
 * Abstract binding base for a layout with a check image and two text views, all exposed as public
 * final fields. It also holds a nullable Integer type value that subclasses set and the getter
 * returns.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutAdjustBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupTag;

  @Bindable
  protected Integer mType;

  protected ItemLayoutAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckView, TextView groupName, TextView groupTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckView = ivCheckView;
    this.groupName = groupName;
    this.groupTag = groupTag;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }
}
