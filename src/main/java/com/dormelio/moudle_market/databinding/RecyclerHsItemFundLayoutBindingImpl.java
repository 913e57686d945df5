/*
 * Concrete binding for recycler_hs_item_fund_layout whose work is coordinating the included
 * summary binding. sIncludes tells mapBindings to bind the include found under the root into slot
 * 1, and sViewsWithIds places six id-mapped views in slots 2 to 7. It has no variables of its own,
 * so it forwards invalidateAll, hasPendingBindings and executeBindings to the child and the two
 * refresh as one unit.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public class RecyclerHsItemFundLayoutBindingImpl extends RecyclerHsItemFundLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the include at 1 and the id-mapped views at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under slot 0, the root; the arrays give its layout tag, its target slot
        // 1 and its layout resource.
        sIncludes.setIncludes(0,
            new String[] {"hs_fund_chlid_recycler_item_tong_values"},
            new int[] {1},
            new int[] {R.layout.hs_fund_chlid_recycler_item_tong_values});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fund_radio_group, 2);
        sViewsWithIds.put(R.id.first_radio, 3);
        sViewsWithIds.put(R.id.second_radio, 4);
        sViewsWithIds.put(R.id.fund_divider, 5);
        sViewsWithIds.put(R.id.fund_chart, 6);
        sViewsWithIds.put(R.id.update_time_text, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerHsItemFundLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecyclerHsItemFundLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (HsFundChlidRecyclerItemTongValuesBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the child binding as contained by this one.
        setContainedBinding(this.fundSummary);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full invalidation also refreshes the included layout.
        fundSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending, so the parent is not considered up to date while the
        // child still has work.
        if (fundSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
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
        // Runs the child's pending bindings within the parent's pass, even though the parent
        // itself binds nothing.
        executeBindingsOn(fundSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
