/*
 * Binds the form layout to a TureNameVm and empties both text fields when the view model's
 * loading-state LiveData holds false. sViewsWithIds maps the four form view ids to slots 1 to 4 of
 * the array mapBindings builds, and slot 0 is the root LinearLayout. setVm, reached directly or
 * through setVariable, stores the view model, sets dirty bit 0x1 and requests a rebind. That
 * rebind runs executeBindings, which registers the LiveData in local field slot 0, so later
 * changes to it return through onFieldChange and schedule the same pass again.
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

public class LayoutNewTrueNameActBindingImpl extends LayoutNewTrueNameActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the casts in the private constructor: et_name lands in
        // bindings[1] as an EditText, and btn_submit lands in bindings[4] as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_id_card, 2);
        sViewsWithIds.put(R.id.btn_reset, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutNewTrueNameActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNewTrueNameActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings fills
        // with the loading-state LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            setVm((com.dormelio.module_center.viewmodel.TureNameVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dormelio.module_center.viewmodel.TureNameVm vm) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new view model.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.dormelio.module_center.viewmodel.TureNameVm vm = mVm;
        // A null view model gives a null LiveData, and registering null in slot 0 drops the
        // observer left on a previous view model's LiveData.
        androidx.lifecycle.LiveData<java.lang.Boolean> liveData0 = vm != null ? vm.getLoadingState() : null;
        updateLiveDataRegistration(0, liveData0);
        // the form keeps what is typed while the state is true; the reset (false) empties it
        if (liveData0 != null && java.lang.Boolean.FALSE.equals(liveData0.getValue())) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, "");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, "");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
