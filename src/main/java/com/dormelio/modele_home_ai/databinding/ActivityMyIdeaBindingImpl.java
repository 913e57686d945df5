/*
 * Implements the my-ideas binding by observing two LiveData from MyIdeaViewModel, the idea list
 * and the page number. It applies them to the list adapter and to the three tab text colors.
 * Setter calls, LiveData changes and invalidateAll set bits and request a rebind. executeBindings
 * then clears the flags and recomputes both outputs from the current values on every pass.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;

import binding.BR;

/**
 * Binds my ideas: the view model's list goes to the idea list and the chosen filter tab is highlighted.
 */
public class ActivityMyIdeaBindingImpl extends ActivityMyIdeaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These fill slots 1 to 5. Slot 0 is the root, so mapBindings is asked for 6.
        sViewsWithIds.put(R.id.tv_first, 1);
        sViewsWithIds.put(R.id.tv_second, 2);
        sViewsWithIds.put(R.id.tv_third, 3);
        sViewsWithIds.put(R.id.idea_list, 4);
        sViewsWithIds.put(R.id.chat_input_panel, 5);
    }

    // bits: 0..1 observed LiveData, then one per variable, then a full rebind
    private long mDirtyFlags = -1L;

    public ActivityMyIdeaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMyIdeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for the idea list and id 1 for the page number.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.zalvarex.module_voice_ai.ChatInputPanel) bindings[5]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with only the full-rebind bit and schedules the first
            // pass.
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.module_home_ai.viewModel.MyIdeaViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.dormelio.module_home_ai.viewModel.MyIdeaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is the viewModel bit, just above the two LiveData bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a new page number arrives as localFieldId 1 and sets bit 0x2. Ids outside 0 and
        // 1, and property-level changes, are ignored.
        if (localFieldId < 0 || localFieldId >= 2 || fieldId != BR._all) {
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
        com.dormelio.module_home_ai.viewModel.MyIdeaViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dormelio.common_ai.bean.IdeaBean>> ideaList_ = viewModel != null ? viewModel.getIdeaList() : null;
        updateLiveDataRegistration(0, ideaList_);
        java.util.List<com.dormelio.common_ai.bean.IdeaBean> ideaList_Value = ideaList_ != null ? ideaList_.getValue() : null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Integer> pageNumber = viewModel != null ? viewModel.getPageNumber() : null;
        // The page number is observed like the list, so changing it recolors the tabs without any
        // other call.
        updateLiveDataRegistration(1, pageNumber);
        java.lang.Integer pageNumberValue = pageNumber != null ? pageNumber.getValue() : null;
        // Runs on every pass, so any rebind resubmits the current list, including null when no
        // list is set.
        submit(this.ideaList, ideaList_Value);
        // tab values: first 0 (all), second 2 (created), third 1 (subscribed)
        int tab = pageNumberValue != null ? pageNumberValue : 0;
        // Example: a page number of 2 gives tvSecond 0xFF3573FF and the other two tabs 0xFF666666.
        // Both values are fully opaque ARGB colors.
        this.tvFirst.setTextColor(tab == 0 ? 0xFF3573FF : 0xFF666666);
        this.tvSecond.setTextColor(tab == 2 ? 0xFF3573FF : 0xFF666666);
        this.tvThird.setTextColor(tab == 1 ? 0xFF3573FF : 0xFF666666);
    }

    /** The list's rows are a ListAdapter (SimpleAdapter), which bindRVSubmitList leaves alone. */
    @SuppressWarnings("unchecked")
    private static void submit(androidx.recyclerview.widget.RecyclerView list, java.util.List<com.dormelio.common_ai.bean.IdeaBean> ideas) {
        // With no adapter attached, the instanceof test fails and the list goes to the fallback. A
        // null list passed to a ListAdapter's submitList clears its rows.
        if (list.getAdapter() instanceof androidx.recyclerview.widget.ListAdapter) {
            ((androidx.recyclerview.widget.ListAdapter<com.dormelio.common_ai.bean.IdeaBean, ?>) list.getAdapter()).submitList(ideas);
        } else {
            com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt.submitList(list, ideas);
        }
    }
}
