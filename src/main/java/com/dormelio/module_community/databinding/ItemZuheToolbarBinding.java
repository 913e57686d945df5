/*
 * Holds the title TextView of a toolbar row and the CommunityPostBean bound to it; the subclass
 * fills tvTitle from the bean.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.zt_new_common.bean.CommunityPostBean;

public abstract class ItemZuheToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setItem and is read back through getItem.
   */
  @Bindable
  protected CommunityPostBean mItem;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ItemZuheToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable CommunityPostBean item);

  @Nullable
  public CommunityPostBean getItem() {
    return mItem;
  }
}
