/*
 * Wires the fragment_stock_detail_list layout with two included layouts and keeps their child
 * bindings in step with itself. invalidateAll, hasPendingBindings and executeBindings each forward
 * to both children, so a parent pass also flushes pending child changes. The StockDetailViewModel
 * can be set, but no view reads it here. Apart from invalidate-all, its only own bit is 0x1 from
 * setViewModel.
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

public class FragmentStockDetailListBindingImpl extends FragmentStockDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the title bar sits on the root, the quote head in the app bar's header layout (binding_7)
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The top bar binding is stored in slot 2 and the content view binding in slot 1, matching
        // the casts in the private constructor.
        sIncludes.setIncludes(0,
            new String[] {"layout_stock_detail_top_bar"},
            new int[] {2},
            new int[] {R.layout.layout_stock_detail_top_bar});
        sIncludes.setIncludes(7,
            new String[] {"layout_stock_detail_content_view"},
            new int[] {1},
            new int[] {R.layout.layout_stock_detail_content_view});
        // Slots 3 to 6 come from ids; slot 7 is not kept as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_layout, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.bottom_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStockDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, the same size as the IncludedLayouts table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStockDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutStockDetailContentViewBinding) bindings[1]
            , (LayoutStockDetailTopBarBinding) bindings[2]
            , (com.dormelio.moudle_market.ui.view.ScrollConstraintLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.dormelio.moudle_market.ui.view.StockDetailBottomView) bindings[6]
            );
        // Marks each child as contained in this binding, so a rebind request from a child is
        // passed up to this binding.
        setContainedBinding(this.headerContent);
        setContainedBinding(this.titleBar);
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
        // The children are invalidated too, so the first pass fills them as well.
        headerContent.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for the parent, even when the parent's own
        // flags are clear.
        if (headerContent.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.StockDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.StockDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets bit 0x1 only; executeBindings reads no view model value.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header content runs before the title bar, and each child executes its pending
        // bindings within this pass.
        executeBindingsOn(headerContent);
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
