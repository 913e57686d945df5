/*
 * Connects the fragment_stock_element_lsit root LinearLayout and ten views found by id to the base
 * binding. A StockDetailElementViewModel may be set as viewModel, which marks bit 0x1 and requests
 * a rebind. executeBindings writes nothing to the views and only clears mDirtyFlags. No observable
 * field is tracked, so onFieldChange rejects every change.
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

public class FragmentStockElementLsitBindingImpl extends FragmentStockElementLsitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 2 to 11, which the private constructor casts in this order; slot 0
        // is the root.
        sViewsWithIds.put(R.id.pie, 2);
        sViewsWithIds.put(R.id.rv_pie_info, 3);
        sViewsWithIds.put(R.id.ll_pie_content, 4);
        sViewsWithIds.put(R.id.tv_tab_industry, 5);
        sViewsWithIds.put(R.id.tv_tab_stock, 6);
        sViewsWithIds.put(R.id.ll_pie_parent, 7);
        sViewsWithIds.put(R.id.stock_fragment, 8);
        sViewsWithIds.put(R.id.view_pie_color, 9);
        sViewsWithIds.put(R.id.tv_industry, 10);
        sViewsWithIds.put(R.id.tv_ratio, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStockElementLsitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStockElementLsitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (com.dormelio.moudle_market.ui.view.chart.PieView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all and 0x1 the view model.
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
        // Returns true only for viewModel, so code setting any other variable gets false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.StockDetailElementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.StockDetailElementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass even though no view depends on the view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view to update, the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
