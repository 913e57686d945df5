/*
 * Declares the binding for a layout made of a tab text view and a plain View named redPoint. Both
 * are public final fields, and one nullable title string is stored by the subclass's setTitle and
 * returned by getTitle.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTabRedPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View redPoint;

  @Bindable
  protected String mTitle;

  protected LayoutTabRedPointBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTab, View redPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
    this.redPoint = redPoint;
  }

  /**
   * Implementations assign mTitle and mark it dirty.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
