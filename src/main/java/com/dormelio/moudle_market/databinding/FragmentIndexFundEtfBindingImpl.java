/*
 * Implements FragmentIndexFundEtfBinding: it locates the root and four views by id, accepts the vm
 * variable and tracks changes in mDirtyFlags. No view property here depends on vm. A setVm call
 * therefore stores the model, notifies listeners and schedules a pass whose executeBindings only
 * clears the flags.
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

public class FragmentIndexFundEtfBindingImpl extends FragmentIndexFundEtfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views reached by id take slots 1 to 4; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.table_hsv, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.x_layout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentIndexFundEtfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, for indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentIndexFundEtfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData or observable is registered, so no local field slots are reserved.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.dormelio.lib_common.view.TableHorizontalScrollView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.dormelio.common.ui.view.XLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate all and 0x1 means vm changed. Either one keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Only BR.vm is handled. Any other id returns false, so callers can tell the variable is
        // not part of this layout.
        if (BR.vm == variableId) {
            setVm((com.dormelio.moudle_market.viewmodel.IndexFundETFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dormelio.moudle_market.viewmodel.IndexFundETFViewModel vm) {
        this.mVm = vm;
        // Set under the lock so a concurrent executeBindings cannot drop the bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads vm, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
