/*
 * Pushes a MarketBondViewModel's bond list into the RecyclerView's ListAdapter. setViewModel and
 * the LiveData callback only set bits (0x1 list value, 0x2 model, 0x4 invalidate-all) and request
 * a rebind. executeBindings takes the bits under the lock, re-registers bondLiveData as local
 * field 0, reads its current value and submits a copy. Because the 0x7 mask covers every bit, any
 * change reruns the single group.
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

public class FragmentBondMarketBindingImpl extends FragmentBondMarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found by id, at slot 2. The RecyclerView comes from slot 1,
        // and the constructor clears its tag.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBondMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBondMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the bondLiveData registered at id 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the constructor's call makes the first pass
                // submit the list, or null when no model is set.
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
        // Other ids return false, and a value of the wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.MarketBondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.MarketBondViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps bits that are already pending, such as a list change not yet bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0 is registered, so any other id returns false and causes no rebind.
                return onChangeViewModelBondLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.dormelio.moudle_market.model.MarketBondBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBondLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.dormelio.moudle_market.model.MarketBondBean>> ViewModelBondLiveData, int fieldId) {
        // A LiveData value change arrives as BR._all and marks 0x1; any other field id is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock lets a value posted mid-pass
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.viewmodel.MarketBondViewModel viewModel = mViewModel;
        java.util.List<com.dormelio.moudle_market.model.MarketBondBean> viewModelBondLiveDataValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<com.dormelio.moudle_market.model.MarketBondBean>> viewModelBondLiveData = null;
                if (viewModel != null) {
                    // read viewModel.bondLiveData
                    viewModelBondLiveData = viewModel.bondLiveData;
                }
                updateLiveDataRegistration(0, viewModelBondLiveData);
                // If the adapter is not a ListAdapter, the value is read but nothing is submitted.
                // A null value submits null, which empties a ListAdapter.
                if (viewModelBondLiveData != null) {
                    // read viewModel.bondLiveData.getValue()
                    viewModelBondLiveDataValue = viewModelBondLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            // the one list is reposted as it fills: a copy lets the list adapter diff it
            if (this.recyclerView.getAdapter() instanceof androidx.recyclerview.widget.ListAdapter) {
                ((androidx.recyclerview.widget.ListAdapter) this.recyclerView.getAdapter()).submitList(viewModelBondLiveDataValue == null ? null : new java.util.ArrayList<>(viewModelBondLiveDataValue));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
