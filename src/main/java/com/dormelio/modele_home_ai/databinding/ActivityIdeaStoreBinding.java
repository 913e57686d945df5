/*
 * Holds typed references to the idea store screen's views and its one bindable view model, and a
 * generated subclass fills the fields from the inflated layout and implements setViewModel. The
 * fields are final and set once in the constructor. getViewModel returns the last value the
 * subclass stored, which is null until it is set.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_home_ai.viewModel.IdeaStoreViewModel;

/**
 * Views of the idea store: the three group tabs, the idea list and the chat input panel, plus its bindable view model.
 */
public abstract class ActivityIdeaStoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llGroup1;

    @NonNull
    public final android.widget.TextView tvGroup1;

    @NonNull
    public final android.view.View vGroup1;

    @NonNull
    public final android.widget.LinearLayout llGroup2;

    @NonNull
    public final android.widget.TextView tvGroup2;

    @NonNull
    public final android.view.View vGroup2;

    @NonNull
    public final android.widget.LinearLayout llGroup3;

    @NonNull
    public final android.widget.TextView tvGroup3;

    @NonNull
    public final android.view.View vGroup3;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ideaList;

    @NonNull
    public final com.zalvarex.module_voice_ai.ChatInputPanel chatInputPanel;

    /**
     * Written only through the subclass's setViewModel, which also flags it dirty and schedules a
     * rebind.
     */
    @Bindable
    protected IdeaStoreViewModel mViewModel;

    /**
     * The parameter order must match the subclass's casts of bindings[1] to bindings[11]. The
     * three same-typed group triples would still compile if swapped.
     */
    protected ActivityIdeaStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llGroup1,
            android.widget.TextView tvGroup1,
            android.view.View vGroup1,
            android.widget.LinearLayout llGroup2,
            android.widget.TextView tvGroup2,
            android.view.View vGroup2,
            android.widget.LinearLayout llGroup3,
            android.widget.TextView tvGroup3,
            android.view.View vGroup3,
            androidx.recyclerview.widget.RecyclerView ideaList,
            com.zalvarex.module_voice_ai.ChatInputPanel chatInputPanel) {
        // The subclass passes 1 here, one listener slot for the store list LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.llGroup1 = llGroup1;
        this.tvGroup1 = tvGroup1;
        this.vGroup1 = vGroup1;
        this.llGroup2 = llGroup2;
        this.tvGroup2 = tvGroup2;
        this.vGroup2 = vGroup2;
        this.llGroup3 = llGroup3;
        this.tvGroup3 = tvGroup3;
        this.vGroup3 = vGroup3;
        this.ideaList = ideaList;
        this.chatInputPanel = chatInputPanel;
    }

    /**
     * Callers go through this method rather than mViewModel so that the change triggers a rebind.
     */
    public abstract void setViewModel(@Nullable IdeaStoreViewModel viewModel);

    @Nullable
    public IdeaStoreViewModel getViewModel() {
        return mViewModel;
    }
}
