/*
 * Exposes the across-style row's name text and divider view, and holds the SecInFoBean item the
 * row shows. The subclass supplies setItem, which records the change and refreshes the name.
 * getItem returns the last value set, or null before any is set.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.bean.TopicDetailsBean.SecInFoBean;

public abstract class TopicDetalisItemAcrossLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final View lineView;

  @Bindable
  protected SecInFoBean mItem;

  protected TopicDetalisItemAcrossLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.lineView = lineView;
  }

  public abstract void setItem(@Nullable SecInFoBean item);

  @Nullable
  public SecInFoBean getItem() {
    return mItem;
  }
}
