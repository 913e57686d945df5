/*
 * Shows the company name of a fund institution from a StockSearchBean in the row's only bound text
 * view. setVariable accepts only BR.item, stores the bean, sets bit 0x1 and requests a rebind.
 * invalidateAll sets that same bit. executeBindings clears the flags and always rewrites the text.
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

public class SearchTotalFundInstitutionItemBindingImpl extends SearchTotalFundInstitutionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Held here because the parent declares no item field. Only setVariable writes it.
     */
    @Nullable
    private com.dormelio.moudle_market.model.StockSearchBean mItem;

    public SearchTotalFundInstitutionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root LinearLayout and the bound text view. No views are looked up by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchTotalFundInstitutionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Triggers the first pass, so the text starts null until an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Other variable ids are refused with false and leave the state unchanged.
        if (BR.item != variableId) return false;
        // A value of the wrong type throws ClassCastException at this cast.
        this.mItem = (com.dormelio.moudle_market.model.StockSearchBean) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules the bind only; no property-change notification is sent.
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are not examined. Every pass rewrites the text in full.
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.model.StockSearchBean item = mItem;
        // Each link is null-checked. A missing bean, fund bean or institution yields null text
        // instead of a NullPointerException.
        this.mboundView1.setText(item != null && item.getFundSearchBean() != null && item.getFundSearchBean().getFundInstitution() != null ? item.getFundSearchBean().getFundInstitution().getComp_name() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
