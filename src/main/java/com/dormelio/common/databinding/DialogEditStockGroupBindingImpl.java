/*
 * Binds the edit-stock-group dialog layout to the six views of DialogEditStockGroupBinding and to
 * one variable, viewModel. After views are resolved through mapBindings, every change goes through
 * a dirty-flag long: setViewModel ORs in 0x1 and invalidateAll sets 0x2. The next executeBindings
 * takes and clears the flags, then pushes the model's tab titles into tabLayout through
 * BindingAdapters.setTabLayoutValues.
 */
package com.dormelio.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.common.R;

public class DialogEditStockGroupBindingImpl extends DialogEditStockGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slots 1 to 6 follow tab layout, stock list, ETF list, create,
        // cancel, save, matching the casts below.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.rv_stock_groups, 2);
        sViewsWithIds.put(R.id.rv_etf_groups, 3);
        sViewsWithIds.put(R.id.btn_create_group, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogEditStockGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogEditStockGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // If the scheduled rebind runs before any model is set, the null check in
                // executeBindings skips the tab update.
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
        if (BR.viewModel == variableId) {
            // Any ViewModel is accepted here, but executeBindings casts it to
            // EditStockGroupViewModel, so the model passed must be of that type.
            setViewModel((androidx.lifecycle.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits and, through setViewModel's own requestRebind, gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits. With flags 0x2 after invalidateAll, or 0x1 after
        // setViewModel, the tabs are refreshed as long as a model is present.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel != null) {
            // Tab titles are read only here, since no field is observed and onFieldChange returns
            // false. Later changes to them reach the tabs only after another setViewModel or
            // invalidateAll.
            binding.BindingAdapters.setTabLayoutValues(this.tabLayout, ((com.dormelio.zt_new_common.viewmodel.EditStockGroupViewModel) mViewModel).getTabTitles().getValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
