/*
 * Switches the report search layout between a history RecyclerView and a tab/pager pair, driven by
 * SearchReportViewModel. Slot 0 observes hasSearchText and slot 1 historyList; onFieldChange turns
 * their changes into bits 0x1 and 0x2, while the setters add 0x4 or 0x8 and request a rebind.
 * executeBindings takes and clears the flags under the lock, then runs the visibility block and
 * the list block when their masks match.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.StockSearchBean;
import com.dormelio.moudle_market.viewmodel.SearchReportViewModel;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;

import java.util.List;

import binding.BR;

public class FmSearchReportBindingImpl extends FmSearchReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        // Tab and pager have no expressions that reference them by tag, so they are found by id
        // into slots 1 and 2; recyclerView takes slot 3.
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmSearchReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FmSearchReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per observed LiveData slot.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in both masks, so a full invalidation reruns both blocks.
                mDirtyFlags = 0x10L;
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
            setViewModel((SearchReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchReportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSearchViewModel(@Nullable com.dormelio.moudle_market.viewmodel.SearchViewModel searchViewModel) {
        // Adds bit 0x8, which is absent from both execute masks, so no view changes from this call
        // by itself.
        this.mSearchViewModel = searchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps slot 0 to 0x1 and slot 1 to 0x2, but only for a whole-object change (BR._all).
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        SearchReportViewModel viewModel = mViewModel;
        // Mask 0x15 = 0x10 | 0x4 | 0x1, so a historyList change alone skips this block.
        if ((dirtyFlags & 0x15L) != 0) {
            MutableLiveData<Boolean> hasSearchText = viewModel != null ? viewModel.getHasSearchText() : null;
            updateLiveDataRegistration(0, hasSearchText);
            // Null or non-TRUE values count as false, which shows recyclerView and hides tabLayout
            // and viewPager.
            boolean searching = hasSearchText != null && Boolean.TRUE.equals(hasSearchText.getValue());
            this.tabLayout.setVisibility(searching ? View.VISIBLE : View.GONE);
            this.viewPager.setVisibility(searching ? View.VISIBLE : View.GONE);
            this.recyclerView.setVisibility(searching ? View.GONE : View.VISIBLE);
        }
        // Mask 0x16 = 0x10 | 0x4 | 0x2, so only invalidation, a new model or a history change
        // resubmits.
        if ((dirtyFlags & 0x16L) != 0) {
            MutableLiveData<List<StockSearchBean>> historyList = viewModel != null ? viewModel.getHistoryList() : null;
            // Re-registered on each pass so slot 1 tracks the current model's LiveData; a null
            // model removes the old observer.
            updateLiveDataRegistration(1, historyList);
            List<StockSearchBean> list = historyList != null ? historyList.getValue() : null;
            RecyclerViewBindingKt.submitList(this.recyclerView, list, null, null);
        }
    }
    // dirty flags: 0x1 hasSearchText value, 0x2 historyList value, 0x4 viewModel, 0x8 searchViewModel, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
