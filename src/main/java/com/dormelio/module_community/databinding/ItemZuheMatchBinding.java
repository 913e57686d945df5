/*
 * Holds the three views of a match list row (image, name, note) and the MatchBean shown in it.
 * Subclasses find the views, store the bean through setItem and copy its fields into the views.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.bean.MatchBean;

public abstract class ItemZuheMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  /**
   * Stays null until setItem is called, and getItem returns it as stored.
   */
  @Bindable
  protected MatchBean mItem;

  protected ItemZuheMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMatch, TextView tvName, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMatch = ivMatch;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  public abstract void setItem(@Nullable MatchBean item);

  @Nullable
  public MatchBean getItem() {
    return mItem;
  }
}
