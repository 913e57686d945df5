/*
 * Fills the account layout from an AccountViewModel: the avatar ImageView and three TextViews each
 * show the current value of one LiveData read from the model. mapBindings puts the root and those
 * four views in slots 0 to 4 by binding tag, and the three row containers in slots 5 to 7 by id.
 * Each executeBindings pass rereads all four LiveData, re-registers them in local fields 0 to 3
 * and writes their values. A change in any registered LiveData reaches onFieldChange, sets bit 0x1
 * and triggers the next pass.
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

public class ActAccountBindingImpl extends ActAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_layout, 5);
        sViewsWithIds.put(R.id.nick_name_layout, 6);
        sViewsWithIds.put(R.id.phone_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per LiveData the rebind observes: avatar 0, nick name 1, account
        // name 2, phone 3.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
            // Any value that is not an AccountViewModel throws ClassCastException; null clears the
            // model.
            setVm((com.dormelio.module_center.viewmodel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dormelio.module_center.viewmodel.AccountViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives here with BR._all as the field id, so every change of the four
        // sources rebinds the whole layout.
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
        // Example: a vm whose nick name holds "abc" shows "abc" in mboundView2. When that LiveData
        // later holds "xyz", onFieldChange sets 0x1 and this pass runs again, showing "xyz". With
        // vm null, all four LiveData are null, their registrations are dropped and the views get
        // null values.
        com.dormelio.module_center.viewmodel.AccountViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> liveData0 = vm != null ? vm.getAvatar() : null;
        // The LiveData is observed only while the binding has a lifecycle owner set; without one
        // the value is read once per pass, but later changes are not delivered.
        updateLiveDataRegistration(0, liveData0);
        com.dormelio.zt_new_common.mvvm.bind.CommonBindingAdapters.loadAvatar(this.mboundView1, liveData0 != null ? liveData0.getValue() : null, null);
        androidx.lifecycle.LiveData<java.lang.String> liveData1 = vm != null ? vm.getNickName() : null;
        updateLiveDataRegistration(1, liveData1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveData1 != null ? liveData1.getValue() : null);
        androidx.lifecycle.LiveData<java.lang.String> liveData2 = vm != null ? vm.getAccountName() : null;
        updateLiveDataRegistration(2, liveData2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveData2 != null ? liveData2.getValue() : null);
        androidx.lifecycle.LiveData<java.lang.String> liveData3 = vm != null ? vm.getPhone() : null;
        updateLiveDataRegistration(3, liveData3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveData3 != null ? liveData3.getValue() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
