/*
 * Declares the red title binding: a plain View redLine, the TextView tvTitle and a bindable title
 * string whose setter the subclass provides.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRedTitleBinding extends ViewDataBinding {
  @NonNull
  public final View redLine;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  /**
   * redLine is typed as View, so any view type with id red_line casts into it.
   */
  protected ViewRedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, View redLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redLine = redLine;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
