/*
 * Shows a fund product's fund_name and fund_id from a StockSearchBean in two bound text views.
 * setVariable with BR.item stores the bean, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets the same bit. executeBindings clears the flags and rewrites both texts every pass. The
 * favour image is passed up to the parent and receives no data here.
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

public class SearchTotalFundProductItemBindingImpl extends SearchTotalFundProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The favour image is found by id and goes to slot 1. The bound text views take slots 2
        // and 3, and the root takes slot 0.
        sViewsWithIds.put(R.id.fund_product_favor, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Held here because the parent declares no item field. Only setVariable assigns it.
     */
    @Nullable
    private com.dormelio.moudle_market.model.StockSearchBean mItem;

    public SearchTotalFundProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the favour image and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchTotalFundProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs a first pass, so both texts start null before any item is given.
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
        // Other variable ids are refused with false and leave the item and flags alone.
        if (BR.item != variableId) return false;
        // A value that is not a StockSearchBean throws ClassCastException at this cast.
        this.mItem = (com.dormelio.moudle_market.model.StockSearchBean) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are cleared without being checked, so each pass writes both views.
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.model.StockSearchBean item = mItem;
        // A missing bean, fund bean or product gives null text rather than a NullPointerException.
        this.mboundView2.setText(item != null && item.getFundSearchBean() != null && item.getFundSearchBean().getFundProduct() != null ? item.getFundSearchBean().getFundProduct().getFund_name() : null);
        // Uses the same null chain as the name line, so the name and id views go empty together.
        this.mboundView3.setText(item != null && item.getFundSearchBean() != null && item.getFundSearchBean().getFundProduct() != null ? item.getFundSearchBean().getFundProduct().getFund_id() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
