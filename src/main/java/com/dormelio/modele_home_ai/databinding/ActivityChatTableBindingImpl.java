/*
 * Binds the table screen's single expression: when the view model is set or the whole binding is
 * invalidated, it passes the model's table markdown and source id to bindMarkWonTable on the list.
 * Dirty bit 0x1 marks a new view model and 0x2 a full rebind. Nothing is observed, so there are no
 * field slots and onFieldChange never schedules work.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.module_home_ai.viewModel.ChatTableViewModel;

import binding.BR;

/**
 * Renders viewModel.tableTitle (the table's markdown) into the list through bindMarkWonTable,
 * with viewModel.tableSource as the answer id of its footnotes.
 */
public class ActivityChatTableBindingImpl extends ActivityChatTableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: index 0 the outer LinearLayout, 1 the table list and 2 the copy
        // row; with no id table, they can only be located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityChatTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are only needed for the lookup above, so they are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.tableRecyclerView.setTag(null);
        this.llTableCopy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is the full-rebind bit; it replaces the initial all-ones value, so the
            // first executeBindings sees only 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ChatTableViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChatTableViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatTableViewModel viewModel = mViewModel;
        // Mask 0x3 covers both a new model and a full rebind. With a null model nothing is called,
        // so the list keeps whatever it last showed.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            com.dormelio.common_ai.utils.markwon.MarkwonBindingKt.bindMarkWonTable(this.tableRecyclerView, viewModel.getTableTitle(), viewModel.getTableSource());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
