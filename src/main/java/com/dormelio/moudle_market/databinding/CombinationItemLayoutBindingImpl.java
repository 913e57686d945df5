/*
 * Copies a CombinationRecords item into the name, account name and daily-return text views of one
 * row, using a dirty-bit mask to record what changed. Each setter stores its value, sets a bit and
 * requests a rebind. executeBindings later reads and clears the mask under the object's lock. It
 * rewrites the views only when the item bit or the rebind-everything bit is present. The mask is
 * the only state shared between setters and the binding pass, so every read and write of it is
 * synchronized on this object.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BR;

public class CombinationItemLayoutBindingImpl extends CombinationItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CombinationItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the inflated tree. Slot 0 is the root LinearLayout, 1
        // is name, 2 is accountName and 3 is dayReturn, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CombinationItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that located the views are cleared once the views are held. setRootTag then
        // links this binding to the root so DataBindingUtil.bind can return it later.
        this.accountName.setTag(null);
        this.dayReturn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes every view even if no variable is ever set. It also
        // replaces the all-ones value from the field initializer with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. Bits 0x1 and 0x2 belong to item and
                // stateViewModel.
                mDirtyFlags = 0x4L;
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
        // Dispatches on BR ids. Any other id returns false and leaves state untouched. A value of
        // the wrong class fails at the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.dormelio.lib_common.bean.CombinationRecords) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((com.dormelio.common.viewmodel.StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.lib_common.bean.CombinationRecords item) {
        this.mItem = item;
        synchronized(this) {
            // Example: starting from a clear mask, setItem leaves it at 0x1. Because 0x1 & 0x5 is
            // nonzero, the next pass rewrites all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setStateViewModel(@Nullable com.dormelio.common.viewmodel.StateViewModel stateViewModel) {
        this.mStateViewModel = stateViewModel;
        synchronized(this) {
            // Only bit 0x2 is set. Since 0x2 & 0x5 is zero, a pass triggered by this setter alone
            // leaves the text views unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a setter that races with this
            // pass sets its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.lib_common.bean.CombinationRecords item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemAccountRealName = null;
        java.lang.String itemReturnDayRate = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the three strings stay null and are still written to the views
            // below.
            if (item != null) {
                itemName = item.getName();
                itemAccountRealName = item.getAccountRealName();
                itemReturnDayRate = item.getReturnDayRate();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.accountName, itemAccountRealName);
            TextViewBindingAdapter.setText(this.dayReturn, itemReturnDayRate);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
