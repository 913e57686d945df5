/*
 * Implements FmMarketF10Binding for the fm_market_f10 layout. It maps the 28 views with ids into
 * slots 1 to 28 and keeps the root LinearLayout in slot 0. The layout has no binding expressions,
 * so the binding keeps only the usual dirty-flag bookkeeping. A rebind only clears the flags, so
 * setting the view model changes no view. The views get their content only through the public
 * fields of the base class.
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

public class FmMarketF10BindingImpl extends FmMarketF10Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot is a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the position of the cast in the private constructor. For
        // example, R.id.chart0 maps to slot 14, which is cast to CombinedChart and passed as
        // chart0.
        sViewsWithIds.put(R.id.tv_tab1, 1);
        sViewsWithIds.put(R.id.tv_tab2, 2);
        sViewsWithIds.put(R.id.tv_tab3, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.layout_part2, 5);
        sViewsWithIds.put(R.id.layout_part3, 6);
        sViewsWithIds.put(R.id.btn_pe_info, 7);
        sViewsWithIds.put(R.id.btn_roe_info, 8);
        sViewsWithIds.put(R.id.btn_congestion_info, 9);
        sViewsWithIds.put(R.id.btn_ask, 10);
        sViewsWithIds.put(R.id.tv_index_intro, 11);
        sViewsWithIds.put(R.id.btn_jump1, 12);
        sViewsWithIds.put(R.id.btn_jump3, 13);
        sViewsWithIds.put(R.id.chart0, 14);
        sViewsWithIds.put(R.id.tv_chart0_desc, 15);
        sViewsWithIds.put(R.id.type0_option0, 16);
        sViewsWithIds.put(R.id.type0_option1, 17);
        sViewsWithIds.put(R.id.type0_option2, 18);
        sViewsWithIds.put(R.id.line0_option0, 19);
        sViewsWithIds.put(R.id.line0_option1, 20);
        sViewsWithIds.put(R.id.tv_index_select0, 21);
        sViewsWithIds.put(R.id.chart1, 22);
        sViewsWithIds.put(R.id.tv_chart1_desc, 23);
        sViewsWithIds.put(R.id.type1_option0, 24);
        sViewsWithIds.put(R.id.type1_option1, 25);
        sViewsWithIds.put(R.id.tv_index_select1, 26);
        sViewsWithIds.put(R.id.layout_chart0, 27);
        sViewsWithIds.put(R.id.layout_chart1, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmMarketF10BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 slots are the root plus the 28 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FmMarketF10BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, so onFieldChange always returns false and nothing is
        // registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.dormelio.lib_common.view.ExpandTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[14]
            , (com.dormelio.lib_common.view.ExpandTextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[22]
            , (com.dormelio.lib_common.view.ExpandTextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The stored bit value has no further effect: executeBindings clears every bit
                // without reading any of them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports true from construction until the first executeBindings pass clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.MarketFTenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.MarketFTenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.viewModel hear about the new model even though no view in this layout
        // reads it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view here reads the model, so clearing the flags is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
