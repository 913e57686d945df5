/*
 * Concrete binding for the private edit screen, with no variables and no observed data. It only
 * finds the root and the four views by id. Its dirty flag lets hasPendingBindings report the first
 * pass, and executeBindings merely clears it.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import com.dormelio.moudle_market.R;

public class ActOptionalFundsPrivateEditBindingImpl extends ActOptionalFundsPrivateEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 receive these views and slot 0 holds the root, which is why five slots are
        // requested below.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.select_all_view, 2);
        sViewsWithIds.put(R.id.delete_view, 3);
        sViewsWithIds.put(R.id.move_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActOptionalFundsPrivateEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActOptionalFundsPrivateEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root must be a LinearLayout or this cast throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The scheduled pass only clears the flag set here, so hasPendingBindings turns false once
        // it has run.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids are known here, so every setVariable call reports false and the value is
        // ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed, so a change can never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
