/*
 * Fills the private-fund drag-edit row from a PrivateProduct. The fund name, or the plain name
 * when the fund name is null, and the getNav value go into two text views, and isChecked drives
 * the check box. setItem records the item, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the object lock and writes the views. The constructor
 * finds six views once, hands three to the base class, keeps three privately and forces a first
 * full pass.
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

public class ItemFundsPrivateDragEditBindingImpl extends ItemFundsPrivateDragEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three id'd views map to slots 1 to 3 of the array that mapBindings fills. Slot 0 is
        // the root, and slots 4 and 5 are the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_view, 1);
        sViewsWithIds.put(R.id.move_end_view, 2);
        sViewsWithIds.put(R.id.drag_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemFundsPrivateDragEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFundsPrivateDragEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already located the view, so its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh. It lies inside the 0x3 mask tested in executeBindings,
                // so the first pass writes every bound view even if setItem is never called.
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
            setItem((com.dormelio.zt_new_common.bean.PrivateProductBean.PrivateProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.zt_new_common.bean.PrivateProductBean.PrivateProduct item) {
        this.mItem = item;
        synchronized(this) {
            // 0x1 marks a changed item. OR-ing keeps a pending 0x2 from invalidateAll instead of
            // overwriting it.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock means a setItem during the pass sets
            // fresh bits for a later rebind.
            mDirtyFlags = 0;
        }
        com.dormelio.zt_new_common.bean.PrivateProductBean.PrivateProduct item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears both texts and unchecks the box. For example, fund_name null with
            // name "Alpha" shows "Alpha".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item == null ? null : item.getFund_name() != null ? item.getFund_name() : item.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, item != null ? item.getNav() : null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkView, item != null && item.isChecked());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
