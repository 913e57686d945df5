/*
 * Holds typed references to the idea detail screen's views and its two bindable view models, and a
 * generated subclass fills the fields from the inflated layout and implements the setters. Each
 * view arrives in the constructor already found, so the fields are final and assigned once. The
 * getters return whatever the subclass last stored in mViewModel and mChatViewModel, which is null
 * until a setter runs. Callers set both view models through the setters so the subclass can mark
 * them dirty and schedule a rebind.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_home_ai.viewModel.ChatViewModel;
import com.dormelio.module_home_ai.viewModel.IdeaDetailViewModel;

/**
 * Views of the idea detail screen: title bar with the idea's target picker, the run's chat list with its navigation and action buttons, and the chat input panel, plus its bindable view models.
 */
public abstract class ActivityIdeaDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout titleLayout;

    @NonNull
    public final android.widget.TextView drawerButton;

    @NonNull
    public final android.widget.LinearLayout targetLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView targetText;

    @NonNull
    public final android.widget.ImageView targetArrow;

    @NonNull
    public final android.widget.TextView moreButton;

    @NonNull
    public final android.widget.FrameLayout contentLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.LinearLayout scrollBottomLayout;

    @NonNull
    public final android.widget.TextView scrollBottomButton;

    @NonNull
    public final android.widget.LinearLayout actionBar;

    @NonNull
    public final android.widget.TextView prevButton;

    @NonNull
    public final android.widget.TextView nextButton;

    @NonNull
    public final android.widget.TextView editButton;

    @NonNull
    public final android.widget.TextView runButton;

    @NonNull
    public final android.widget.TextView autoRunButton;

    @NonNull
    public final android.widget.TextView subscribeButton;

    @NonNull
    public final android.widget.TextView updateButton;

    @NonNull
    public final android.widget.TextView retryButton;

    @NonNull
    public final android.widget.TextView sendButton;

    @NonNull
    public final com.zalvarex.module_voice_ai.ChatInputPanel inputPanel;

    @Bindable
    protected IdeaDetailViewModel mViewModel;

    /**
     * Written only by the subclass's setChatViewModel, which also notifies BR.chatViewModel
     * observers.
     */
    @Bindable
    protected ChatViewModel mChatViewModel;

    /**
     * The order of the view parameters must match the subclass's casts, which pass bindings[1] to
     * bindings[22] in this same order. Two same-typed TextViews swapped here would still compile
     * but bind the wrong views.
     */
    protected ActivityIdeaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout titleLayout,
            android.widget.TextView drawerButton,
            android.widget.LinearLayout targetLayout,
            android.widget.TextView titleText,
            android.widget.TextView targetText,
            android.widget.ImageView targetArrow,
            android.widget.TextView moreButton,
            android.widget.FrameLayout contentLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.LinearLayout scrollBottomLayout,
            android.widget.TextView scrollBottomButton,
            android.widget.LinearLayout actionBar,
            android.widget.TextView prevButton,
            android.widget.TextView nextButton,
            android.widget.TextView editButton,
            android.widget.TextView runButton,
            android.widget.TextView autoRunButton,
            android.widget.TextView subscribeButton,
            android.widget.TextView updateButton,
            android.widget.TextView retryButton,
            android.widget.TextView sendButton,
            com.zalvarex.module_voice_ai.ChatInputPanel inputPanel) {
        // The local field count sizes the base class's listener slots for observed LiveData. The
        // subclass passes 3, one for each LiveData it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.drawerButton = drawerButton;
        this.targetLayout = targetLayout;
        this.titleText = titleText;
        this.targetText = targetText;
        this.targetArrow = targetArrow;
        this.moreButton = moreButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.scrollBottomLayout = scrollBottomLayout;
        this.scrollBottomButton = scrollBottomButton;
        this.actionBar = actionBar;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.editButton = editButton;
        this.runButton = runButton;
        this.autoRunButton = autoRunButton;
        this.subscribeButton = subscribeButton;
        this.updateButton = updateButton;
        this.retryButton = retryButton;
        this.sendButton = sendButton;
        this.inputPanel = inputPanel;
    }

    /**
     * Abstract so the subclass can flag the variable dirty and request a rebind. Assigning
     * mViewModel directly would skip both steps.
     */
    public abstract void setViewModel(@Nullable IdeaDetailViewModel viewModel);

    /**
     * Returns the last value set, or null before any setter call or after setting null.
     */
    @Nullable
    public IdeaDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which stores the value and schedules a rebind in the same way
     * as setViewModel.
     */
    public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

    @Nullable
    public ChatViewModel getChatViewModel() {
        return mChatViewModel;
    }
}
