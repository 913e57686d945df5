/*
 * Declares a column title bar with a title text and a more text, plus two bindable properties, a
 * String title and a Boolean showMore, each with an abstract setter.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutColumnTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMore;

  /**
   * Returned by getTitle as stored; null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * A boxed Boolean, so besides true and false it can hold null, which getShowMore returns as is.
   */
  @Bindable
  protected Boolean mShowMore;

  protected LayoutColumnTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvMore = tvMore;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowMore(@Nullable Boolean showMore);

  @Nullable
  public Boolean getShowMore() {
    return mShowMore;
  }
}
