/*
 * Binds IdCardSettingViewModel to the serve-count form. The view model's toast event LiveData is
 * watched as local field 0, and the phone row and the code field are shown only while that event
 * holds true. Setting the view model, or a change reported on the watched field, sets a dirty bit
 * and leads to a rebind. executeBindings then clears the bits, re-registers the LiveData and
 * recomputes both visibilities.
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
import com.dormelio.module_community.viewmodel.IdCardSettingViewModel;

public class ActChangeServeCountsBindingImpl extends ActChangeServeCountsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub_title, 1);
        sViewsWithIds.put(R.id.edit_row, 2);
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.clearn_phone, 4);
        sViewsWithIds.put(R.id.phone_row, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
        sViewsWithIds.put(R.id.tv_send_key, 7);
        sViewsWithIds.put(R.id.bind_code, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActChangeServeCountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActChangeServeCountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toast-event LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.dormelio.common.ui.view.CountDownButton) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root LinearLayout is not in the id table, so it is taken from slot 0 directly.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind. setViewModel adds 0x1 and onFieldChange adds 0x4,
                // so any set bit counts as pending.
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
        // Only viewModel is accepted. Any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((IdCardSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IdCardSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only an all-properties change of the watched field marks the binding dirty. Other field
        // ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the view model is read, so a change that arrives during
            // this pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        IdCardSettingViewModel viewModel = mViewModel;
        // Registering on every pass moves the observer to the current view model's LiveData. A
        // null view model unregisters slot 0.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getToastEvent() : null);
        // Example: when the event value is true, both rows become VISIBLE. A null view model, a
        // null value or false gives GONE.
        this.phoneRow.setVisibility((viewModel != null && Boolean.TRUE.equals(viewModel.getToastEvent().getValue())) ? View.VISIBLE : View.GONE);
        this.bindCode.setVisibility((viewModel != null && Boolean.TRUE.equals(viewModel.getToastEvent().getValue())) ? View.VISIBLE : View.GONE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
