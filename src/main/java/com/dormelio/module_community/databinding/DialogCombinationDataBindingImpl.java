/*
 * Connects a dialog to a CombinationDataViewModel and renders its rank records as numbered lines
 * in tvRank. The constructor maps the inflated views into an array, passes slots 1 to 4 to the
 * parent fields and calls invalidateAll to schedule a first pass. setViewModel and LiveData
 * updates set bits in mDirtyFlags and request a rebind. executeBindings clears the bits,
 * re-registers the rank LiveData in slot 0 and rewrites the text. Every flag access holds the
 * instance lock.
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
import com.dormelio.module_community.viewmodel.CombinationDataViewModel;

public class DialogCombinationDataBindingImpl extends DialogCombinationDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1 and mapBindings is asked for 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_row, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_rank, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCombinationDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCombinationDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData registration in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and replaces the all-ones starting value; any
                // nonzero value means a rebind is pending.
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
        if (BR.viewModel == variableId) {
            setViewModel((CombinationDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CombinationDataViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 records a new model; notifyPropertyChanged informs listeners, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change sets bit 0x4; returning true makes the base class schedule a
        // rebind.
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
        CombinationDataViewModel viewModel = mViewModel;
        // Registering before reading means later values posted to the rank LiveData call back into
        // onFieldChange; passing null drops an earlier registration when there is no model.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getRankData() : null);
        com.dormelio.zt_new_common.bean.PortfolioRankBean rank = viewModel != null ? viewModel.getRankData().getValue() : null;
        StringBuilder rankText = new StringBuilder();
        // Each record becomes "index. name  total return" plus a newline; records A/5.2 and B/3.1
        // give "1. A  5.2", then "2. B  3.1".
        if (rank != null && rank.getRecords() != null) for (int i = 0; i < rank.getRecords().size(); i++) rankText.append(i + 1).append(". ").append(rank.getRecords().get(i).getName()).append("  ").append(rank.getRecords().get(i).getTotal_return()).append('\n');
        // trim removes the final newline. An empty builder (no model, no value, or null or empty
        // records) shows the fixed placeholder instead.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, rankText.length() == 0 ? "暂无数据" : rankText.toString().trim());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
