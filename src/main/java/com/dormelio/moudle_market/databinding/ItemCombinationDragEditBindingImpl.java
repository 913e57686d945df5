/*
 * Binds the combination drag-edit row: it maps the LinearLayout root, moveEndView by id and a
 * TextView located by its binding tag instead of an id, and shows the CombinationRecords name in
 * that TextView. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and both schedule a rebind.
 * executeBindings takes and clears the flags under the lock, then writes the text if either bit
 * was set.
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

public class ItemCombinationDragEditBindingImpl extends ItemCombinationDragEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the drag view is listed; the TextView at slot 2 has no id and is found by its tag
        // during mapBindings.
        sViewsWithIds.put(R.id.move_end_view, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCombinationDragEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, moveEndView at 1 and the name TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCombinationDragEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clearing the lookup tag leaves the TextView's tag free once the reference is held in a
        // field.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x2 the 0x3 mask in executeBindings still matches, so the text is rewritten
                // even when no item was ever set.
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
        if (BR.item == variableId) {
            // A non-CombinationRecords value makes this cast throw, and null is stored as a valid
            // item.
            setItem((com.dormelio.lib_common.bean.CombinationRecords) variable);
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
            // The OR preserves a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setItem that arrives during the
            // view update sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the null test and getName use the same object even if setItem
        // runs meanwhile.
        com.dormelio.lib_common.bean.CombinationRecords item = mItem;
        // Example: after only setItem the flags are 0x1, and 0x1 & 0x3 = 1; after only
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2; both are nonzero, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null text, which the TextView shows as empty; the adapter skips
            // the call when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
