/*
 * Drives fm_index_stock_rv from an IndexStockRVViewModel. Depending on the model's sortTab it
 * shows at most one of two included header bindings, and it forwards the model into both. The
 * parent owns the two child bindings: invalidation, pending checks and execution are all passed
 * down to them. Nothing is observed, so a new sortTab value shows only after setViewModel or
 * invalidateAll triggers a rebind.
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

public class FmIndexStockRvBindingImpl extends FmIndexStockRvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Registers two include tags on the root, slot 0. Their bindings land in slots 1 and 2, so
        // the views with ids start at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_index_stock_012", "layout_index_stock_3"},
            new int[] {1, 2},
            new int[] {R.layout.layout_index_stock_012, R.layout.layout_index_stock_3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.x_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmIndexStockRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root, two includes and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FmIndexStockRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.dormelio.common.ui.view.XLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (LayoutIndexStock012Binding) bindings[1]
            , (LayoutIndexStock3Binding) bindings[2]
            );
        // Links the children to this binding so they rebind as part of its pass instead of on
        // their own schedule.
        setContainedBinding(this.layoutIndexStock012);
        setContainedBinding(this.layoutIndexStock3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full rebind also redraws the header layouts.
        layoutIndexStock012.invalidateAll();
        layoutIndexStock3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can have pending work even when this binding's own flags are clear.
        if (layoutIndexStock012.hasPendingBindings()) {
            return true;
        }
        if (layoutIndexStock3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.IndexStockRVViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.IndexStockRVViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setViewModel racing with this
            // pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            com.dormelio.moudle_market.viewmodel.IndexStockRVViewModel viewModel = mViewModel;
            Integer sortTab = viewModel == null ? null : viewModel.getSortTab();
            // the 行情, 估值 and 财务 pages head their columns with layout_index_stock_012, the 预期 page
            // with layout_index_stock_3, the ETF page with neither
            layoutIndexStock012.getRoot().setVisibility(sortTab != null && sortTab >= 0 && sortTab <= 2 ? View.VISIBLE : View.GONE);
            layoutIndexStock3.getRoot().setVisibility(sortTab != null && sortTab == 3 ? View.VISIBLE : View.GONE);
            layoutIndexStock012.setViewModel(viewModel);
            layoutIndexStock3.setViewModel(viewModel);
        }
        // These calls run even on a clean pass, so pending changes inside a child are still
        // flushed.
        executeBindingsOn(layoutIndexStock012);
        executeBindingsOn(layoutIndexStock3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
