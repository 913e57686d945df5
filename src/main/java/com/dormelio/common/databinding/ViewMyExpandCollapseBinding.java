/*
 * Declares the expand/collapse binding: two text views, tvContent and tvExpand, plus a bindable
 * nullable Boolean showMore set through an abstract setter.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMyExpandCollapseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  /**
   * A Boolean object, so null is a third state besides true and false; getShowMore returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mShowMore;

  protected ViewMyExpandCollapseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
  }

  public abstract void setShowMore(@Nullable Boolean showMore);

  @Nullable
  public Boolean getShowMore() {
    return mShowMore;
  }
}
