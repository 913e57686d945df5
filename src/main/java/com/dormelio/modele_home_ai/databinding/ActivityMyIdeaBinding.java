/*
 * Holds typed references to the my-ideas screen's three filter tabs, idea list and input panel,
 * plus its bindable view model, which a generated subclass binds. The fields are set once in the
 * constructor. getViewModel returns the subclass's last stored value, which is null until it is
 * set.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_home_ai.viewModel.MyIdeaViewModel;

/**
 * Views of my ideas: the three filter tabs, the idea list and the chat input panel, plus its bindable view model.
 */
public abstract class ActivityMyIdeaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvFirst;

    @NonNull
    public final android.widget.TextView tvSecond;

    @NonNull
    public final android.widget.TextView tvThird;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ideaList;

    @NonNull
    public final com.zalvarex.module_voice_ai.ChatInputPanel chatInputPanel;

    /**
     * Set through the subclass's setViewModel so that it is flagged dirty and rebound.
     */
    @Bindable
    protected MyIdeaViewModel mViewModel;

    /**
     * The parameter order must match the subclass's casts of bindings[1] to bindings[5]. The three
     * tab TextViews would still compile if swapped.
     */
    protected ActivityMyIdeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvFirst,
            android.widget.TextView tvSecond,
            android.widget.TextView tvThird,
            androidx.recyclerview.widget.RecyclerView ideaList,
            com.zalvarex.module_voice_ai.ChatInputPanel chatInputPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.ideaList = ideaList;
        this.chatInputPanel = chatInputPanel;
    }

    /**
     * Callers use this method rather than the field so that the change schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MyIdeaViewModel viewModel);

    @Nullable
    public MyIdeaViewModel getViewModel() {
        return mViewModel;
    }
}
