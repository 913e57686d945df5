package com.zalvarex.module_voice_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * The chat input panel: one ComposeView that hosts the Compose input (ChatInputMain). No
 * variables.
 */
public abstract class ChatVoiceLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView composeView;

  protected ChatVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
