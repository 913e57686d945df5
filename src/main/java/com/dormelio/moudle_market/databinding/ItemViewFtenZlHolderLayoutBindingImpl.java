/*
 * Implements the item_view_ften_zl_holder_layout binding using two dirty bits: 0x1 is set when
 * setView stores a new ften.ZlHolderView, and 0x2 is set by invalidateAll. After construction the
 * flags are 0x2. A following setView ORs in 0x1, giving 0x3, and executeBindings resets them to 0.
 * setVariable routes only BR.view to setView; every other id is refused. onFieldChange never
 * reports a change.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

import binding.BR;

public class ItemViewFtenZlHolderLayoutBindingImpl extends ItemViewFtenZlHolderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 must match the bindings[1] to bindings[5] casts below, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_holder_type, 1);
        sViewsWithIds.put(R.id.tv_hold_share, 2);
        sViewsWithIds.put(R.id.tv_hold_ratio, 3);
        sViewsWithIds.put(R.id.tv_hold_mv, 4);
        sViewsWithIds.put(R.id.tv_hold_share_ratio, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemViewFtenZlHolderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewFtenZlHolderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count; no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // A root that is not a LinearLayout throws ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing all ones with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setView becomes 0x2. Either value
                // is nonzero, so a rebind is still reported.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending. For example, 0x3 after setView gives true, and 0 after
            // executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.view id is accepted; the method returns true for it and false for any other
        // id.
        if (BR.view == variableId) {
            // A value of another type makes this cast throw ClassCastException; null passes the
            // cast and clears mView.
            setView((ften.ZlHolderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ften.ZlHolderView view) {
        // Stores the value before raising the flag, so a rebind triggered by this call sees the
        // new mView.
        this.mView = view;
        synchronized(this) {
            // ORs in 0x1 so that the 0x2 bit from invalidateAll is kept if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that the view property changed.
        notifyPropertyChanged(BR.view);
        // Schedules the rebind. executeBindings only clears the flags, so no TextView is updated
        // from mView there.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets both bits to 0 in one write under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
