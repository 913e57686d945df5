package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.dormelio.common_ai.bean.ChatHistoryBean;

/**
 * Holds the recent-chat item's views: the title text and the dotted line. mChatHistory is the
 * bound bean.
 */
public abstract class ItemHomeChatHistoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleTextView;
  @NonNull
  public final View vLineDotted;
  @Bindable
  protected ChatHistoryBean mChatHistory;

  protected ItemHomeChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView, View vLineDotted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.vLineDotted = vLineDotted;
  }
}
