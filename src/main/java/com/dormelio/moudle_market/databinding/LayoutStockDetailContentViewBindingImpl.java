/*
 * Implements the content view binding for a layout whose only non-root children are the head view
 * and the content frame, both found by id. No binding expressions exist, so executeBindings only
 * clears the flags and setViewModel just stores the model. setVariable routes BR.viewModel to it.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.ui.view.StockDetailHeadView;
import com.dormelio.moudle_market.viewmodel.StockDetailViewModel;

import binding.BR;

public class LayoutStockDetailContentViewBindingImpl extends LayoutStockDetailContentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the head view and slot 2 is the content frame, as passed to the base
        // constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_stock_detail, 1);
        sViewsWithIds.put(R.id.layout_stock_charts, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts as -1 so the binding is pending until invalidateAll sets 0x2, the only bit this
     * binding assigns.
     */
    private long dirtyFlags = -1;

    public LayoutStockDetailContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutStockDetailContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (StockDetailHeadView) bindings[1]
                , (FrameLayout) bindings[2]
        );
        // initialize
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable StockDetailViewModel viewModel) {
        // Stores the model without flagging a rebind, since no expression in this layout reads it.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass has nothing to bind, so it only marks the binding as up to date.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((StockDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
