/*
 * Declares every view of the AI home screen as a final field, assigned once by the constructor,
 * and two bindable view models. HomeViewModel drives the welcome lists and the create-idea button;
 * ChatViewModel drives the chat state. The concrete subclass finds the views, implements both
 * setters and does all the binding. Callers use the fields to reach views that have no binding
 * expression, such as drawerButton or ttsButton.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.module_home_ai.viewModel.ChatViewModel;
import com.dormelio.module_home_ai.viewModel.HomeViewModel;
import com.zalvarex.module_voice_ai.ChatInputPanel;

/**
 * The AI home: the top bar, the welcome lists (my ideas, the idea store, recent chats) while no
 * chat runs, the chat list, the back-to-latest button and the input panel.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView chatHistoryRecycler;

  @NonNull
  public final ChatInputPanel chatInputPanel;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final TextView createIdeaButton;

  @NonNull
  public final TextView drawerButton;

  @NonNull
  public final TextView historyButton;

  /**
   * homeContent is the part shown instead of chatRecycler while the chat has no events.
   */
  @NonNull
  public final NestedScrollView homeContent;

  @NonNull
  public final RecyclerView ideaRecycler;

  @NonNull
  public final TextView ideaStoreButton;

  @NonNull
  public final RecyclerView ideaStoreRecycler;

  @NonNull
  public final TextView marketButton;

  @NonNull
  public final TextView myIdeaButton;

  @NonNull
  public final TextView newChatButton;

  @NonNull
  public final TextView restartButton;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView ttsButton;

  @NonNull
  public final TextView webButton;

  /**
   * The two models are independent: either may be null, and each setter marks only its own dirty
   * bit.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected ChatViewModel mChatViewModel;

  /**
   * The views are taken positionally, so their order here must match the order the subclass passes
   * them in. _localFieldCount tells ViewDataBinding how many observer slots to allocate.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, RecyclerView chatHistoryRecycler, ChatInputPanel chatInputPanel,
      RecyclerView chatRecycler, TextView createIdeaButton, TextView drawerButton,
      TextView historyButton, NestedScrollView homeContent, RecyclerView ideaRecycler,
      TextView ideaStoreButton, RecyclerView ideaStoreRecycler, TextView marketButton,
      TextView myIdeaButton, TextView newChatButton, TextView restartButton, LinearLayout topBar,
      TextView ttsButton, TextView webButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.chatHistoryRecycler = chatHistoryRecycler;
    this.chatInputPanel = chatInputPanel;
    this.chatRecycler = chatRecycler;
    this.createIdeaButton = createIdeaButton;
    this.drawerButton = drawerButton;
    this.historyButton = historyButton;
    this.homeContent = homeContent;
    this.ideaRecycler = ideaRecycler;
    this.ideaStoreButton = ideaStoreButton;
    this.ideaStoreRecycler = ideaStoreRecycler;
    this.marketButton = marketButton;
    this.myIdeaButton = myIdeaButton;
    this.newChatButton = newChatButton;
    this.restartButton = restartButton;
    this.topBar = topBar;
    this.ttsButton = ttsButton;
    this.webButton = webButton;
  }

  /**
   * Implementations must mark the model dirty and request a rebind; the getter only returns the
   * stored field.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the chat model that decides which of homeContent and
   * chatRecycler is visible.
   */
  public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

  @Nullable
  public ChatViewModel getChatViewModel() {
    return mChatViewModel;
  }
}
