/*
 * Keeps a fans list RecyclerView in step with a FanListVm. Setting the view model, or a change in
 * its fan-list LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads the current list and submits it to rvFans. The constructor maps three view slots and calls
 * invalidateAll, so the first pass binds everything. The fan-list LiveData is observed in local
 * field slot 0, and mDirtyFlags is read and written under this object's lock.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.ui.view.XLayout;
import com.dormelio.module_community.R;
import com.dormelio.module_community.bean.MyAttentionFansData;
import com.dormelio.module_community.viewmodel.FanListVm;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import binding.BR;

public class LayoutFansListBindingImpl extends LayoutFansListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // refresh_layout has no binding expression, so mapBindings finds it by id and puts it in
        // slot 2.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }

    public LayoutFansListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: index 0 the XLayout root, 1 the RecyclerView, 2
        // the refresh layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutFansListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only the fan-list LiveData uses it, as slot 0.
        super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (XLayout) bindings[0]
        , (SmartRefreshLayout) bindings[2]
        );
        this.rvFans.setTag(null);
        this.xLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass submits the current list even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 on its own already satisfies the 0x7 mask in
                // executeBindings, so other bits are not needed.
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
            setViewModel((FanListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FanListVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getFanList() again and move the observer onto
            // whichever LiveData the new model returns; a null model leads to a null list being
            // submitted.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFanListData((MutableLiveData<List<MyAttentionFansData.DataBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFanListData(MutableLiveData<List<MyAttentionFansData.DataBean>> FanListData, int fieldId) {
        // Only BR._all, the id that LiveData changes arrive with, marks the list dirty; returning
        // true tells the base class that a rebind is needed.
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
        // Copy and clear under the lock, so a change arriving while binding runs sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<MyAttentionFansData.DataBean> fanListDataJavaUtilListMyAttentionFansDataDataBeanGetValue = null;
        FanListVm viewModel = mViewModel;
        MutableLiveData<List<MyAttentionFansData.DataBean>> fanListData = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fanList
                    fanListData = viewModel.getFanList();
                }
                // Moves observer slot 0 to the current LiveData, or clears it when the model or
                // its LiveData is null, so later value changes come back through onFieldChange
                // with id 0.
                updateLiveDataRegistration(0, fanListData);

                if (fanListData != null) {
                    // read viewModel.fanList.getValue()
                    fanListDataJavaUtilListMyAttentionFansDataDataBeanGetValue = fanListData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindingKt.submitList(this.rvFans, fanListDataJavaUtilListMyAttentionFansDataDataBeanGetValue, null, null);
        }
    }
    // dirty flags: 0x1 fan list value, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
