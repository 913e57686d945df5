/*
 * Shows an ETF search result's sec_name and sec_id in two text views. The item can be set only
 * through setVariable with BR.item, which stores it, sets bit 0x1 and requests a rebind. That same
 * bit also serves as the invalidate-all marker. executeBindings clears the flags without reading
 * them and rewrites both texts on every pass.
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

public class SearchTotalEtfItemBindingImpl extends SearchTotalEtfItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the id-only views. Slots 4 and 5 are the tagged text views that
        // receive data, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etf_added, 1);
        sViewsWithIds.put(R.id.etf_add, 2);
        sViewsWithIds.put(R.id.etf_fund_manager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Kept in this class, not the parent. Only setVariable writes it and only executeBindings
     * reads it.
     */
    @Nullable
    private com.dormelio.moudle_market.model.StockSearchBean mItem;

    public SearchTotalEtfItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three id views and two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchTotalEtfItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both texts start as null (empty) before any item is set.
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
        // Any other id returns false without touching the item or the flags.
        if (BR.item != variableId) return false;
        // A value that is not a StockSearchBean throws ClassCastException here, before the flags
        // are changed.
        this.mItem = (com.dormelio.moudle_market.model.StockSearchBean) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only a rebind is requested; no property-change event is sent for item.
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
            // The old flags are discarded unread, so each pass writes both views whichever way it
            // was triggered.
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.model.StockSearchBean item = mItem;
        // A null item or null ETF data gives null text, and the view shows it as empty.
        this.mboundView4.setText(item != null && item.getSearchETFData() != null ? item.getSearchETFData().getSec_name() : null);
        this.mboundView5.setText(item != null && item.getSearchETFData() != null ? item.getSearchETFData().getSec_id() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
