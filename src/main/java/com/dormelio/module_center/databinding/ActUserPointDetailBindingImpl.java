/*
 * Binds the point-detail layout to a UserPointsDetailViewModel. mapBindings fills five slots: the
 * root at 0 and the four views with ids at 1 to 4. Setting the view model, or a change in its list
 * LiveData, sets the dirty bit. Each executeBindings then clears the bit and submits the list's
 * current value to the RecyclerView.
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

public class ActUserPointDetailBindingImpl extends ActUserPointDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.array_title_layout, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        // Slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActUserPointDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActUserPointDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for the list LiveData in executeBindings.
        super(bindingComponent, root, 1
            , (com.dormelio.zt_new_common.view.linearlayout.ArrayTitleLinearLayout) bindings[1]
            , (com.dormelio.common.ui.view.XLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with whatever view model is set by then; with none, it submits null.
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
        // Only viewModel is accepted. Any other id returns false, and a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.module_center.viewmodel.UserPointsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.module_center.viewmodel.UserPointsDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each change of the registered list LiveData arrives here as BR._all and schedules a
        // rebind.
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
            // Cleared first, so a list update during this pass is not lost and triggers a later
            // pass.
            mDirtyFlags = 0;
        }
        com.dormelio.module_center.viewmodel.UserPointsDetailViewModel viewModel = mViewModel;
        // Reads the listData field directly rather than through a getter. A null view model gives
        // a null LiveData.
        androidx.lifecycle.LiveData<java.util.List<com.dormelio.module_center.bean.TaskDetailsBean>> liveData0 = viewModel != null ? viewModel.listData : null;
        // Moves the slot-0 observer to this LiveData; null drops the observer left from an earlier
        // view model.
        updateLiveDataRegistration(0, liveData0);
        // Passes the list's current value, which is null when there is no LiveData or no value
        // yet. The two trailing nulls fill the helper's remaining parameters.
        com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt.submitList(this.recyclerView, liveData0 != null ? liveData0.getValue() : null, null, null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
