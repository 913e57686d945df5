/*
 * Implements the idea store binding by observing one LiveData, the store list from
 * IdeaStoreViewModel, and pushing its value into the idea list's adapter. Setter calls, LiveData
 * changes and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * clears the flags, re-registers the LiveData and submits the current list. The group tabs and the
 * input panel are only referenced here and are never bound.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;

import binding.BR;

/**
 * Binds the idea store: the store's ideas, loaded on first read of the view model's list, go to the idea list.
 */
public class ActivityIdeaStoreBindingImpl extends ActivityIdeaStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These fill slots 1 to 11 of the array that mapBindings returns. Slot 0 is the root,
        // which is why the size below is 12.
        sViewsWithIds.put(R.id.ll_group1, 1);
        sViewsWithIds.put(R.id.tv_group1, 2);
        sViewsWithIds.put(R.id.v_group1, 3);
        sViewsWithIds.put(R.id.ll_group2, 4);
        sViewsWithIds.put(R.id.tv_group2, 5);
        sViewsWithIds.put(R.id.v_group2, 6);
        sViewsWithIds.put(R.id.ll_group3, 7);
        sViewsWithIds.put(R.id.tv_group3, 8);
        sViewsWithIds.put(R.id.v_group3, 9);
        sViewsWithIds.put(R.id.idea_list, 10);
        sViewsWithIds.put(R.id.chat_input_panel, 11);
    }

    // bits: 0..0 observed LiveData, then one per variable, then a full rebind
    private long mDirtyFlags = -1L;

    public ActivityIdeaStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityIdeaStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the store list LiveData, registered as id 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.zalvarex.module_voice_ai.ChatInputPanel) bindings[11]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with only the full-rebind bit and schedules the first pass
            // from the constructor.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than viewModel, so the caller knows the value was not
        // taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.module_home_ai.viewModel.IdeaStoreViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.dormelio.module_home_ai.viewModel.IdeaStoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 is the viewModel bit, just above the list's bit 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only id 0 with BR._all, which is a new value posted to the store list, and then
        // sets bit 0x1.
        if (localFieldId < 0 || localFieldId >= 1 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.module_home_ai.viewModel.IdeaStoreViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dormelio.common_ai.bean.IdeaBean>> ideaStoreList = viewModel != null ? viewModel.getIdeaStoreList() : null;
        // A null view model passes null here, which drops any earlier list observation, so a
        // replaced view model stops updating the screen.
        updateLiveDataRegistration(0, ideaStoreList);
        java.util.List<com.dormelio.common_ai.bean.IdeaBean> ideaStoreListValue = ideaStoreList != null ? ideaStoreList.getValue() : null;
        // Runs on every pass, so a rebind for any reason resubmits the current list. A null value
        // reaches submit as null.
        submit(this.ideaList, ideaStoreListValue);
    }

    /** The list's rows are a ListAdapter (SimpleAdapter), which bindRVSubmitList leaves alone. */
    @SuppressWarnings("unchecked")
    private static void submit(androidx.recyclerview.widget.RecyclerView list, java.util.List<com.dormelio.common_ai.bean.IdeaBean> ideas) {
        // With no adapter attached yet, getAdapter returns null, the instanceof test fails and the
        // list goes to the fallback. A ListAdapter compares the new list with its current one off
        // the main thread and then dispatches the changes. Submitting null clears its rows.
        if (list.getAdapter() instanceof androidx.recyclerview.widget.ListAdapter) {
            ((androidx.recyclerview.widget.ListAdapter<com.dormelio.common_ai.bean.IdeaBean, ?>) list.getAdapter()).submitList(ideas);
        } else {
            com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt.submitList(list, ideas);
        }
    }
}
