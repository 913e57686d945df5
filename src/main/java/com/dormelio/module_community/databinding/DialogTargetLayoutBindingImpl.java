/*
 * Binds a TargetEditorViewModel to the dialog's RecyclerView. setViewModel marks bit 0x2 and
 * requests a rebind; executeBindings then reads the targets LiveData, observes it in local slot 0
 * and submits its current list. Later changes to that LiveData return through onFieldChange as bit
 * 0x1, so the next rebind submits the new value.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.module_community.R;
import com.dormelio.module_community.bean.TargetEditorBean;
import com.dormelio.module_community.viewmodel.TargetEditorViewModel;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class DialogTargetLayoutBindingImpl extends DialogTargetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the identified views; slot 0 is the root, so mapBindings is given 6.
        sViewsWithIds.put(R.id.head_row, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.close_view, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTargetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTargetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one LiveData, the targets, is observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dormelio.common.ui.view.XLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so this bit alone makes executeBindings rebind the
                // list.
                mDirtyFlags = 0x4L;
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
        // For BR.viewModel the value must be a TargetEditorViewModel or null, or the cast throws
        // ClassCastException; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((TargetEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TargetEditorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles only a whole-value change of slot 0, the targets LiveData; returning true makes
        // the base class treat the binding as changed and rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy then clear under the lock, so a flag set during the rebind is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TargetEditorViewModel viewModel = mViewModel;
        // viewModel.targets into the list: 0x1 its value, 0x2 the view model, 0x4 all
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<List<TargetEditorBean>> targets = viewModel == null ? null : viewModel.getTargets();
            // Re-registering on every pass moves observation to the current view model's LiveData,
            // or drops it when targets is null.
            updateLiveDataRegistration(0, targets);
            // Example: after setViewModel(vm) the flags are 0x2, so vm.getTargets().getValue() is
            // submitted; with no view model the list passed is null.
            RecyclerViewBindingKt.submitList(this.recyclerView, targets == null ? null : targets.getValue(), null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
