/*
 * Exposes the editor's bottom bar views: topic and target labels with their delete buttons, a
 * privacy label, AI, voice, switch, collapse and close buttons, a send button, a ChatInputPanel
 * and an emoji container. Two variables, an EditorViewModel and a StateViewModel, are held for
 * callers. The subclass stores them without pushing values into these views.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zalvarex.module_voice_ai.ChatInputPanel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.module_community.viewmodel.EditorViewModel;

public abstract class LayoutEditorBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout addTopicView;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final ImageView ivTopicDel;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final ImageView ivTargetDel;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ChatInputPanel chatInputPanel;

  @NonNull
  public final FrameLayout emojiLayout;

  /**
   * Written only by setViewModel and null until then.
   */
  @Bindable
  protected EditorViewModel mViewModel;

  /**
   * Written only by setState. It is separate from mViewModel, and either may be null.
   */
  @Bindable
  protected StateViewModel mState;

  /**
   * View parameters follow the order of bound slots 1 to 15 in the subclass, so reordering either
   * side would hand views to the wrong fields.
   */
  protected LayoutEditorBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, LinearLayout addTopicView, TextView tvTopic, ImageView ivTopicDel, TextView tvTarget, ImageView ivTargetDel, TextView tvPrivacy, ImageView ivAi, ImageView ivVoice, ImageView ivSwitch, ImageView ivCollapse, ImageView ivClose, TextView tvSend, ChatInputPanel chatInputPanel, FrameLayout emojiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.addTopicView = addTopicView;
    this.tvTopic = tvTopic;
    this.ivTopicDel = ivTopicDel;
    this.tvTarget = tvTarget;
    this.ivTargetDel = ivTargetDel;
    this.tvPrivacy = tvPrivacy;
    this.ivAi = ivAi;
    this.ivVoice = ivVoice;
    this.ivSwitch = ivSwitch;
    this.ivCollapse = ivCollapse;
    this.ivClose = ivClose;
    this.tvSend = tvSend;
    this.chatInputPanel = chatInputPanel;
    this.emojiLayout = emojiLayout;
  }

  /**
   * Sets the editor view model. The subclass only stores it, so the views do not refresh from this
   * call.
   */
  public abstract void setViewModel(@Nullable EditorViewModel viewModel);

  @Nullable
  public EditorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Sets the state variable; the subclass only stores it.
   */
  public abstract void setState(@Nullable StateViewModel state);

  @Nullable
  public StateViewModel getState() {
    return mState;
  }
}
