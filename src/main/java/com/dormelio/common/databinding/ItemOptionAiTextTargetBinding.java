/*
 * Binding for a list row with a single text view: it holds that view and the bound OptionBean,
 * which an implementation sets through setItem and getItem reads back.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.common_ai.bean.OptionBean;

public abstract class ItemOptionAiTextTargetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @Bindable
  protected OptionBean mItem;

  protected ItemOptionAiTextTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  /**
   * getItem returns mItem, so it stays null until an implementation of this method stores the item
   * there.
   */
  public abstract void setItem(@Nullable OptionBean item);

  @Nullable
  public OptionBean getItem() {
    return mItem;
  }
}
