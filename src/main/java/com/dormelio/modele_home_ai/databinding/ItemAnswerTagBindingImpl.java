/*
 * Binds a layout made of a single Space view that carries no bound attributes. setMarkEvent only
 * stores the event: it does not register it, set a dirty bit or request a rebind. executeBindings
 * merely clears the pending flags, so no view value ever comes from the event. The constructor's
 * invalidateAll schedules a pass that does nothing but reset those flags.
 */
package com.dormelio.modele_home_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;

public class ItemAnswerTagBindingImpl extends ItemAnswerTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.legacy.widget.Space spaceView;
    // pending rebind flags: 0x1 = mark event changed, 0x2 = everything invalidated
    private long mDirtyFlags = -1L;

    public ItemAnswerTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: the Space root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAnswerTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange routes to
        // onAnswerChanged.
        super(bindingComponent, root, 1
            );
        this.spaceView = (androidx.legacy.widget.Space) bindings[0];
        this.spaceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setMarkEvent((com.dormelio.common_ai.utils.markwon.MarkEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; the views are unaffected and hasPendingBindings does not change.
     */
    public void setMarkEvent(@Nullable com.dormelio.common_ai.utils.markwon.MarkEvent MarkEvent) {
        this.mMarkEvent = MarkEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAnswerChanged((com.dormelio.common_ai.utils.markwon.MarkEvent) object, fieldId);
        }
        return false;
    }
    private boolean onAnswerChanged(com.dormelio.common_ai.utils.markwon.MarkEvent Answer, int fieldId) {
        // A BR._all notice sets bit 0x1 and reports the change; notices for any other property id
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read from mMarkEvent; the pass just zeroes the flags so that
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
