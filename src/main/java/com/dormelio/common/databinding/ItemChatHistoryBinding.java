/*
 * Holds a chat history row's title and time TextViews and the ChatHistoryBean shown in them;
 * setItem, implemented by the subclass, stores the bean in mItem and requests a rebind, and
 * getItem returns the stored bean or null.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.common_ai.bean.ChatHistoryBean;

public abstract class ItemChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ChatHistoryBean mItem;

  protected ItemChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable ChatHistoryBean item);

  @Nullable
  public ChatHistoryBean getItem() {
    return mItem;
  }
}
