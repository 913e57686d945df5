/*
 * Concrete binding for the row that holds a recycler view. It maps the root layout and the
 * recycler view. On each binding pass that follows setData or invalidateAll, it passes the bean's
 * stock list to the recycler view's adapter. The adapter is not created here. The list is
 * delivered only if the adapter present at that pass is a ListAdapter, so the adapter must be
 * attached before the pass runs.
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

public class ItemNewHkRvLayoutBindingImpl extends ItemNewHkRvLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and recycler_view maps to slot 1.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewHkRvLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 covers the root plus the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewHkRvLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and replaces the all-ones start value.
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
        // Only the data id is accepted, and other ids return false. A value of the wrong type
        // fails the cast.
        if (BR.data == variableId) {
            setData((com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean data) {
        this.mData = data;
        synchronized(this) {
            // OR keeps any pending invalidation bit, so the next pass still matches the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // The bits are snapshotted and cleared under the lock, so a setData arriving mid-pass
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean data = mData;
        // The list stays null when there is no bean, and submitList(null) then empties the
        // adapter. Clearing the data therefore clears the rows.
        java.util.List<com.dormelio.zt_new_common.bean.StockDataBean> dataData = null;
        // Either bit 0x1 (setData) or 0x2 (invalidateAll) triggers a resubmit, even when the bean
        // itself is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataData = data.getData();
            }
            // the row's stocks go to the list adapter the row's owner set on the recycler view
            if (this.recyclerView.getAdapter() instanceof androidx.recyclerview.widget.ListAdapter) {
                ((androidx.recyclerview.widget.ListAdapter) this.recyclerView.getAdapter()).submitList(dataData);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
