/*
 * Binds the reports row: mapBindings fills two slots, the FrameLayout root at 0 and the idea flow
 * view at 1, found by id through sViewsWithIds. The constructor casts the flow view and passes it
 * up to the base class. No variable is bound here, so setVariable refuses every id, onFieldChange
 * ignores every change, and executeBindings only clears the dirty flag left by invalidateAll.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;

/**
 * The reports row of an answer: the flow of report chips, found by id.
 */
public class ItemAnswerReportListNewBindingImpl extends ItemAnswerReportListNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the view id to slot 1; the count of 2 passed to mapBindings must cover this slot
        // and the root's.
        sViewsWithIds.put(R.id.report_list_new_idea_flow_view, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemAnswerReportListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAnswerReportListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots are kept, which matches an
        // onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (com.dormelio.common_ai.view.IdeaFlowView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
