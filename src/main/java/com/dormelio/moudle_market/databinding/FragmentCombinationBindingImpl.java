/*
 * Implements FragmentCombinationBinding by mapping the inflated views into an eight-slot array and
 * keeping the recycler's contents in step with the view model's listData. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock. When the list-related bits are set, it re-registers the
 * LiveData and hands the current value to RecyclerViewBindingKt.submitList.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.lib_common.bean.CombinationRecords;
import com.dormelio.moudle_market.R;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;

import java.util.List;

import binding.BR;

public class FragmentCombinationBindingImpl extends FragmentCombinationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slot 0 (the root) and slot 1 (the recycler) are located
        // through the tags cleared in the constructor, so the ids only cover slots 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.run, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.sort_view, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.status_layout, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCombinationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the indexes 0 through 7 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCombinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; executeBindings uses it as slot 0 for the listData
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.dormelio.common.ui.view.XLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the recycler, which leaves
        // those views' tags free for other code.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass calls submitList even before a view model is
        // set; the list is null until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((com.dormelio.moudle_market.viewmodel.CombinationViewModel) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((com.dormelio.common.viewmodel.StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.CombinationViewModel viewModel) {
        this.mViewModel = viewModel;
        // The lock keeps this bit from being lost if executeBindings swaps mDirtyFlags at the same
        // moment.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setStateViewModel(@Nullable com.dormelio.common.viewmodel.StateViewModel stateViewModel) {
        this.mStateViewModel = stateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the list LiveData occupies slot 0, so any change to it sets bit 0x1. Returning true
        // asks the base class to rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.viewmodel.CombinationViewModel viewModel = mViewModel;
        // The mask 0xb is 0x1|0x2|0x8. A call that only changes stateViewModel sets 0x4, and 0x4 &
        // 0xb is 0, so the recycler is left untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            MutableLiveData<List<CombinationRecords>> listData = viewModel != null ? viewModel.listData : null;
            // Moves the observer to the current listData, or drops it when listData is null, so
            // later value changes keep arriving in onFieldChange.
            updateLiveDataRegistration(0, listData);
            List<CombinationRecords> list = listData != null ? listData.getValue() : null;
            // When there is no view model or no value yet, the list passed here is null.
            RecyclerViewBindingKt.submitList(this.recyclerView, list, null, null);
        }
    }
    // dirty flags: 0x1 listData value, 0x2 viewModel, 0x4 stateViewModel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
