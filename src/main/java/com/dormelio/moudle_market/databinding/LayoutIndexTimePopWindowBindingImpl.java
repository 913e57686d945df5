/*
 * Concrete binding for the index time pop-up: one pass over the inflated tree finds the root and
 * the seven views with ids, then hands the seven to the abstract parent. The layout binds no
 * variables and observes nothing, so setVariable and onFieldChange always return false. A rebind
 * only clears the dirty flag and never touches a view. The constructor's invalidateAll sets that
 * flag, so hasPendingBindings stays true until the first executeBindings runs.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public class LayoutIndexTimePopWindowBindingImpl extends LayoutIndexTimePopWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the array
        // built below needs eight entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_index_times, 1);
        sViewsWithIds.put(R.id.tab_index_times, 2);
        sViewsWithIds.put(R.id.ll_theme_warn, 3);
        sViewsWithIds.put(R.id.tv_theme_warn, 4);
        sViewsWithIds.put(R.id.tv_theme_warn_time, 5);
        sViewsWithIds.put(R.id.iv_collapse, 6);
        sViewsWithIds.put(R.id.vp_times_index, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutIndexTimePopWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutIndexTimePopWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses. It replaces the all-ones start value,
                // so hasPendingBindings reports true until executeBindings clears it.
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
