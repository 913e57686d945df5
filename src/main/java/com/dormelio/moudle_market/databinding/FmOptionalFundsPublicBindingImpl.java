/*
 * Binds the public optional-funds layout to an OptionalFundsPublicVM. The recycler view gets the
 * current funds list, and the group edit box shows the name of the picked group. Changes set bits
 * in mDirtyFlags under the object lock and request a rebind; executeBindings takes and clears the
 * bits and runs only the blocks whose bits are set. Bit 0x1 stands for the funds list, 0x2 the
 * model, 0x4 a full invalidation, 0x8 the groups and 0x10 the group index, so LiveData slot
 * numbers and bit positions differ.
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

public class FmOptionalFundsPublicBindingImpl extends FmOptionalFundsPublicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 11 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.status_layout, 3);
        sViewsWithIds.put(R.id.nav_sort_icon, 4);
        sViewsWithIds.put(R.id.favor_rate_sort_icon, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.group_edit, 7);
        sViewsWithIds.put(R.id.nav_sort, 8);
        sViewsWithIds.put(R.id.favor_rate_sort, 9);
        sViewsWithIds.put(R.id.add_fund, 10);
        sViewsWithIds.put(R.id.login_layout, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmOptionalFundsPublicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the view tree for the private constructor to
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FmOptionalFundsPublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: slots 0 to 2 for fundsList, groups and groupIndex.
        super(bindingComponent, root, 3
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.dormelio.common.ui.view.XLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, which passes both masks in executeBindings,
        // so the first pass sets both the list and the group name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and the 0x1e mask.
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
        // Only the vm id is accepted; any other id returns false, and a value of the wrong type
        // makes the cast throw.
        if (BR.vm == variableId) {
            setVm((com.dormelio.moudle_market.viewmodel.OptionalFundsPublicVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dormelio.moudle_market.viewmodel.OptionalFundsPublicVM vm) {
        // Null is allowed; the next pass then drops all three observers, submits a null list and
        // clears the group text.
        this.mVm = vm;
        synchronized(this) {
            // 0x2 is in both masks, so a new model refreshes the list and the group name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0: vm.fundsList, 1: vm.groups, 2: vm.groupIndex; a new value marks it dirty
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                // Example: a new groups value arrives on slot 1 and sets 0x8, which only the 0x1e
                // block tests, so the list is not resubmitted.
                mDirtyFlags |= localFieldId == 0 ? 0x1L : localFieldId == 1 ? 0x8L : 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes during the pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.viewmodel.OptionalFundsPublicVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dormelio.moudle_market.model.FundsPublicBean>> fundsList = null;
        java.util.List<com.dormelio.moudle_market.model.FundsPublicBean> list = null;
        // 0x7 covers the funds list, the model and full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) fundsList = vm.getFundsList();
            // Points slot 0 at the current model's LiveData, or drops its observer when there is
            // none.
            updateLiveDataRegistration(0, fundsList);
            if (fundsList != null) list = fundsList.getValue();
            // The list passed on is null when there is no model, no LiveData or no value yet.
            com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt.submitList(this.recyclerView, list);
        }
        // 0x1e covers the model, full invalidation, groups and group index.
        if ((dirtyFlags & 0x1eL) != 0) {
            // the group button shows the name of the group picked
            androidx.lifecycle.MutableLiveData<java.util.List<com.dormelio.common.bean.FundsGroupBean>> groups = vm != null ? vm.getGroups() : null;
            androidx.lifecycle.MutableLiveData<java.lang.Integer> groupIndex = vm != null ? vm.getGroupIndex() : null;
            updateLiveDataRegistration(1, groups);
            updateLiveDataRegistration(2, groupIndex);
            java.util.List<com.dormelio.common.bean.FundsGroupBean> groupList = groups != null ? groups.getValue() : null;
            // A null LiveData or value falls back to index 0; with two groups and index 1 the box
            // shows the second name, and an index of 2 or more gives null text.
            int index = groupIndex != null && groupIndex.getValue() != null ? groupIndex.getValue() : 0;
            // Writes straight to the EditText each time this block runs, replacing any text typed
            // since.
            this.groupEdit.setText(groupList != null && index < groupList.size() ? groupList.get(index).getName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
