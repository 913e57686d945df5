/*
 * Concrete binding for the private-fund row. It holds the root layout and three text views found
 * by binding tag, and on each pass it fills them from the product item. Each setter stores its
 * value, sets its own dirty bit (item 0x1, view model 0x2, state view model 0x4) and requests a
 * rebind. invalidateAll sets 0x8. Only the item bit and the full-invalidation bit lead to view
 * writes, so a new view model or state view model on its own schedules a pass that changes no
 * text.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

public class ItemOptFundsPrivateBindingImpl extends ItemOptFundsPrivateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so every view is found through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemOptFundsPrivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 4 covers the root and the three text views, in slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOptFundsPrivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for a full rebind, one above the three variable bits.
                mDirtyFlags = 0x8L;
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
        // Dispatches by BR id to the matching setter. An unknown id returns false, and a value of
        // the wrong type fails that setter's cast.
        if (BR.item == variableId) {
            setItem((com.dormelio.zt_new_common.bean.PrivateProductBean.PrivateProduct) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.OptionalFundsPrivateVM) variable);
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
    public void setItem(@Nullable com.dormelio.zt_new_common.bean.PrivateProductBean.PrivateProduct item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps the bits of other pending setters and of invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.OptionalFundsPrivateVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The view model has its own bit, but no view write in executeBindings tests it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setStateViewModel(@Nullable com.dormelio.common.viewmodel.StateViewModel stateViewModel) {
        this.mStateViewModel = stateViewModel;
        synchronized(this) {
            // Bit 0x4 is set for the state view model and, like 0x2, is cleared without effect on
            // the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stateViewModel);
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
            // The bits are snapshotted and cleared under the lock, so a setter running mid-pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.zt_new_common.bean.PrivateProductBean.PrivateProduct item = mItem;
        // 0x9 combines the item bit (0x1) and the invalidation bit (0x8). For example, flags of
        // 0x2 from setViewModel alone give 0x2 & 0x9 = 0, so nothing is written.
        if ((dirtyFlags & 0x9L) != 0) {
            // The fund name wins, and the plain name is used only when the fund name is null. For
            // example, a null fund name with a name of "ABC" shows "ABC". An empty fund name is
            // not null, so it shows as empty. A null item yields null.
            String name = item == null ? null : item.getFund_name() != null ? item.getFund_name() : item.getName();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            // A null item clears all three views, so a recycled row never keeps the previous
            // product's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getNav() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getReturn_rate() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
