/*
 * Connects an ArticleDetailViewModel to the dialog's RecyclerView. setViewModel sets bit 0x1,
 * invalidateAll sets 0x2, and a change reported by the observed LiveData sets 0x4, each followed
 * by a rebind. executeBindings does not test which bit is set. On every pass it clears the flags,
 * observes the list LiveData in slot 0 and submits its current value.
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
import com.dormelio.module_community.viewmodel.ArticleDetailViewModel;

public class DialogVidoeAllReplayBindingImpl extends DialogVidoeAllReplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout; these ten ids fill slots 1 to 10, which is why
        // mapBindings gets 11.
        sViewsWithIds.put(R.id.head_row, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.status_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.reply_bar, 7);
        sViewsWithIds.put(R.id.btn_reply_post, 8);
        sViewsWithIds.put(R.id.btn_cancel_reply, 9);
        sViewsWithIds.put(R.id.bottom_chart_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogVidoeAllReplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogVidoeAllReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves the single local slot that executeBindings uses for the list
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.dormelio.common.ui.view.XLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.dormelio.common.bottom_chart.chartUI.BottomChartLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value; since executeBindings
                // ignores the bits, any nonzero value has the same effect.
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
        // Only BR.viewModel is accepted, and its value must be an ArticleDetailViewModel or null
        // for the cast to succeed.
        if (BR.viewModel == variableId) {
            setViewModel((ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArticleDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The bit keeps hasPendingBindings true until the rebind that requestRebind schedules
            // has run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local slot is not checked, but slot 0 is the only one, so this reacts to a new list
        // value; returning true triggers a rebind.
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
            mDirtyFlags = 0;
        }
        ArticleDetailViewModel viewModel = mViewModel;
        // Registering again each pass follows a replaced view model; passing null when there is
        // none stops observation of the old LiveData.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getListData() : null);
        // Example: with a view model whose list holds three items, those three are submitted;
        // without a view model, null is submitted.
        com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt.submitList(this.recyclerView, viewModel != null ? viewModel.getListData().getValue() : null, null, null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
