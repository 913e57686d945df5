/*
 * Binds the user-description layout to a UserDescViewModel. Two LiveData sources are observed: the
 * description text, which fills the EditText, and the expanded flag, which goes to setVisible for
 * the count TextView. setViewModel, or a change in either LiveData, sets the one dirty bit. The
 * next executeBindings clears it and re-reads both values.
 */
package com.dormelio.module_center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.module_center.R;

public class ActUserDescBindingImpl extends ActUserDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.save_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActUserDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the edit text, count text and save button at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActUserDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 watches the description LiveData and slot 1 the expanded
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers both LiveData slots, so any change re-applies both values.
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
        // Only viewModel is accepted. Any other id returns false, and a mistyped value fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.module_center.viewmodel.UserDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.module_center.viewmodel.UserDescViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes from either registered LiveData arrive with BR._all and mark the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before reading, so an update during this pass triggers another one.
            mDirtyFlags = 0;
        }
        // A null view model leads to null for both LiveData sources, and so to null values below.
        com.dormelio.module_center.viewmodel.UserDescViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> liveData0 = viewModel != null ? viewModel.getDescription() : null;
        // Re-points slot 0 at the current description LiveData, or drops it for null.
        updateLiveDataRegistration(0, liveData0);
        // Writes the description's current value into the EditText; null when there is no
        // LiveData.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, liveData0 != null ? liveData0.getValue() : null);
        androidx.lifecycle.LiveData<java.lang.Boolean> liveData1 = viewModel != null ? viewModel.getExpanded() : null;
        // Slot 1 tracks the expanded flag the same way slot 0 tracks the description.
        updateLiveDataRegistration(1, liveData1);
        // Passes the Boolean as is, so null reaches setVisible when there is no view model or no
        // value yet.
        com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setVisible(this.countText, liveData1 != null ? liveData1.getValue() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
