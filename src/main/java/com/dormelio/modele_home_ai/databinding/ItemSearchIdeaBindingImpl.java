/*
 * Concrete binding for a layout whose root view is itself the TextView exposed as ideaText. The
 * constructor maps that root, clears its tag and marks everything dirty. setVariable routes the
 * BR.item id to setIdea, which only stores the IdeaBean. executeBindings writes nothing to the
 * view and only clears the dirty flags, so hasPendingBindings reports false after each pass.
 */
package com.dormelio.modele_home_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.bean.IdeaBean;

import binding.BR;

public class ItemSearchIdeaBindingImpl extends ItemSearchIdeaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both stay null: the layout has no included layouts and no views looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSearchIdeaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of views mapBindings collects, and slot 0 of the returned array is
        // the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchIdeaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.ideaText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the single invalidate-all bit 0x2 instead of
                // OR-ing it in.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.item id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.item == variableId) {
            setIdea((IdeaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIdea(@Nullable IdeaBean Idea) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.idea = Idea;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching ideaText, which ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
