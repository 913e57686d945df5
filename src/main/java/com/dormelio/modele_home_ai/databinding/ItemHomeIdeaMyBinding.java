package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.legacy.widget.Space;

import com.dormelio.common_ai.bean.IdeaBean;

/**
 * Holds the item's views, assigned once in the constructor. layoutIdeaTarget is the binding of an
 * included layout, not a plain view. mIdea is the bound bean.
 */
public abstract class ItemHomeIdeaMyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LayoutIdeaTargetBinding layoutIdeaTarget;
  @NonNull
  public final Space space;
  @NonNull
  public final TextView text;
  @NonNull
  public final View divider;
  @Bindable
  protected IdeaBean mIdea;

  protected ItemHomeIdeaMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutIdeaTargetBinding layoutIdeaTarget, Space space, TextView text, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIdeaTarget = layoutIdeaTarget;
    this.space = space;
    this.text = text;
    this.divider = divider;
  }
}
