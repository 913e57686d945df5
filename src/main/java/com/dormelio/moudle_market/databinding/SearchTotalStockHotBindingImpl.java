/*
 * Fills the six hot stock text views from the StockSearchBean's hot stock list, giving view i the
 * getSec_name of entry i. setItem sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, each
 * requesting a rebind. executeBindings takes and clears the bits under the object's lock. Any set
 * bit rewrites all six views, so a short, null or partly null list leaves the remaining views
 * empty instead of keeping old text.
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

public class SearchTotalStockHotBindingImpl extends SearchTotalStockHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each hot stock view is keyed by id to slots 1 to 6; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.hot_stock1, 1);
        sViewsWithIds.put(R.id.hot_stock2, 2);
        sViewsWithIds.put(R.id.hot_stock3, 3);
        sViewsWithIds.put(R.id.hot_stock4, 4);
        sViewsWithIds.put(R.id.hot_stock5, 5);
        sViewsWithIds.put(R.id.hot_stock6, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchTotalStockHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six id-keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchTotalStockHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout puts a TextView at that id; another view type fails with a
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root is cleared of its tag, since the six other views are found by id rather
        // than tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass that writes all six views, null while there is no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; the 0x3 mask still triggers a full
                // rewrite.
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
        // Only BR.item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.dormelio.moudle_market.model.StockSearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.moudle_market.model.StockSearchBean item) {
        this.mItem = item;
        synchronized(this) {
            // ORing keeps a pending 0x2, so the flags become 0x3 and one pass serves both
            // requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a concurrent setItem from
            // being lost between the read and the reset.
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.model.StockSearchBean item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item gives a null list, so every view below gets null text.
            java.util.List<com.dormelio.moudle_market.model.SearchHotStockBean> hot = item != null ? item.getHotStockBean() : null;
            // The array order fixes which list entry each view shows: entry 0 goes to hotStock1
            // and entry 5 to hotStock6.
            android.widget.TextView[] views = {hotStock1, hotStock2, hotStock3, hotStock4, hotStock5, hotStock6};
            // The index check guards short lists: with 4 entries, views 5 and 6 get null; a null
            // entry also gives null, and entries beyond the sixth are never shown.
            for (int i = 0; i < views.length; i++) views[i].setText(hot != null && i < hot.size() && hot.get(i) != null ? hot.get(i).getSec_name() : null);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
