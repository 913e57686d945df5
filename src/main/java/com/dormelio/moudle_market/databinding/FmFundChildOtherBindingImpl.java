/*
 * Binds the fm_fund_child_other layout. It maps its root and sixteen id-tagged views into a
 * seventeen-slot array and passes slots 1 to 16 to the parent's final fields. It accepts one
 * variable, the view model under BR.viewModel; setting it records a dirty bit, notifies property
 * listeners and schedules a rebind. executeBindings writes nothing to the views, so the model is
 * only stored for callers of getViewModel.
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

public class FmFundChildOtherBindingImpl extends FmFundChildOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that the constructor casts for the matching field; for example
        // R.id.chart_scale goes to slot 5, which becomes chartScale.
        sViewsWithIds.put(R.id.seek_bar_other, 1);
        sViewsWithIds.put(R.id.seek_bar_scale, 2);
        sViewsWithIds.put(R.id.seek_bar_share, 3);
        sViewsWithIds.put(R.id.chart_other, 4);
        sViewsWithIds.put(R.id.chart_scale, 5);
        sViewsWithIds.put(R.id.chart_share, 6);
        sViewsWithIds.put(R.id.outside_fund_view, 7);
        sViewsWithIds.put(R.id.share_container, 8);
        sViewsWithIds.put(R.id.etf_scale_view, 9);
        sViewsWithIds.put(R.id.tab0_container, 10);
        sViewsWithIds.put(R.id.tab1_container, 11);
        sViewsWithIds.put(R.id.tab0_button, 12);
        sViewsWithIds.put(R.id.tab1_button, 13);
        sViewsWithIds.put(R.id.loading_other, 14);
        sViewsWithIds.put(R.id.loading_scale, 15);
        sViewsWithIds.put(R.id.loading_share, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmFundChildOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: slot 0 for the root plus the sixteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FmFundChildOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable field of the model is watched, so onFieldChange is
        // never used to trigger a rebind.
        super(bindingComponent, root, 0
            , (com.dormelio.lib_common.view.DoubleDragSeekBar) bindings[1]
            , (com.dormelio.lib_common.view.DoubleDragSeekBar) bindings[2]
            , (com.dormelio.lib_common.view.DoubleDragSeekBar) bindings[3]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[4]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[5]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and stays distinct from 0x1, which setViewModel
                // sets for a changed model.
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
        // Only BR.viewModel is accepted. The cast throws ClassCastException if the value is
        // another type, and any other id returns false without changing anything.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.MarketFundChildOtherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.MarketFundChildOtherViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks added through addOnPropertyChangedCallback that the viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit at once; since no view reads the model here, a pass only empties
            // the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
