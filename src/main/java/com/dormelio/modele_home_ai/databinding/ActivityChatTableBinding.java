/*
 * Declares the two views of the full-screen table screen, the copy row and the table list, as
 * fields set once by the constructor, plus the bindable ChatTableViewModel; the concrete subclass
 * implements setViewModel and does the actual binding.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.module_home_ai.viewModel.ChatTableViewModel;

/**
 * A table of an answer shown full screen, with its copy button.
 */
public abstract class ActivityChatTableBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTableCopy;

    @NonNull
    public final RecyclerView tableRecyclerView;

    @Bindable
    protected ChatTableViewModel mViewModel;

    protected ActivityChatTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llTableCopy
        , RecyclerView tableRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTableCopy = llTableCopy;
        this.tableRecyclerView = tableRecyclerView;
    }

    /**
     * Implementations store the model and schedule a rebind; getViewModel just returns that stored
     * field, so it is null until a model has been set.
     */
    public abstract void setViewModel(@Nullable ChatTableViewModel viewModel);

    @Nullable
    public ChatTableViewModel getViewModel() {
        return mViewModel;
    }
}
