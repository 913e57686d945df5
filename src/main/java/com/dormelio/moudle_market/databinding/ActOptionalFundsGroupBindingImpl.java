/*
 * Concrete binding for the optional funds group screen. It records what needs redrawing as bits in
 * mDirtyFlags, set by setViewModel, by changes to the view model's groups LiveData and by
 * invalidateAll. A later pass in executeBindings takes and clears the bits and observes the
 * current groups LiveData in slot 0. When any bit is set, it pushes a copy of that LiveData's list
 * into the RecyclerView's ListAdapter. If recyclerView has no ListAdapter at that moment, its rows
 * are left unchanged.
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

public class ActOptionalFundsGroupBindingImpl extends ActOptionalFundsGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so refresh_layout at 2 becomes bindings[2] and is handed to the refreshLayout parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.state_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.et_group_name, 5);
        sViewsWithIds.put(R.id.iv_group_img, 6);
        sViewsWithIds.put(R.id.bt_right, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActOptionalFundsGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 up to the highest mapped index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActOptionalFundsGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, used for the groups LiveData as local field 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.dormelio.common.ui.view.XLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The root must be a LinearLayout or this cast throws; clearing its tag removes the marker
        // that mapBindings used to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other bits, which does no harm because
                // 0x4 alone already passes the 0x7 test in executeBindings.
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
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is bound under
            // viewModel.
            setViewModel((com.dormelio.moudle_market.viewmodel.OptionalFundsGroupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.OptionalFundsGroupVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: after only this call the flags are 0x2, and 0x2 & 0x7 is nonzero, so the
            // next pass resubmits the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot or property returns false, so no
        // rebind is requested for it.
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.viewmodel.OptionalFundsGroupVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dormelio.common.bean.FundsGroupBean>> groups = viewModel != null ? viewModel.getGroups() : null;
        // Runs on every pass, so the observer follows whichever LiveData the current view model
        // returns; a null view model passes null and drops the old observation.
        updateLiveDataRegistration(0, groups);
        java.util.List<com.dormelio.common.bean.FundsGroupBean> groupsValue = groups != null ? groups.getValue() : null;
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or an unset LiveData gives null here, and submitting null clears
            // the adapter's rows.
            submit(this.recyclerView, groupsValue);
        }
    }

    /** The rows are a ListAdapter (SimpleAdapter); the view model hands the same list back after a change, so a copy is submitted. */
    @SuppressWarnings("unchecked")
    private static void submit(androidx.recyclerview.widget.RecyclerView list, java.util.List<com.dormelio.common.bean.FundsGroupBean> groups) {
        // A missing adapter also fails the instanceof test, so a bind that runs before the adapter
        // is attached changes nothing until the next rebind.
        if (list.getAdapter() instanceof androidx.recyclerview.widget.ListAdapter) {
            ((androidx.recyclerview.widget.ListAdapter<com.dormelio.common.bean.FundsGroupBean, ?>) list.getAdapter())
                    .submitList(groups == null ? null : new java.util.ArrayList<>(groups));
        }
    }
    // dirty flags: 0x1 viewModel.groups, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
