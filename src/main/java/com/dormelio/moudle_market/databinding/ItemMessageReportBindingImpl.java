/*
 * Fills a report row from a StockReportBean. setItem or setVariable stores the bean, sets bit 0x1
 * and requests a rebind; invalidateAll sets 0x2. executeBindings clears the flags under the lock
 * and, when a bit is set and the bean is non-null, writes the stock name and ID into tvStock, four
 * labelled forecast texts and an organisation-count text each in the colour the bean supplies, and
 * toggles vRed.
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

public class ItemMessageReportBindingImpl extends ItemMessageReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The IDs use slots 6 to 8 because slots 1 to 5 hold the five TextViews that have no IDs,
        // which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.v_content, 6);
        sViewsWithIds.put(R.id.v_red, 7);
        sViewsWithIds.put(R.id.tv_stock, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMessageReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, five tagged TextViews and three views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMessageReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives slots 6, 7 and 8 in the order vContent, vRed, tvStock.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each tagged view's tag is cleared after lookup so it is free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no item it writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and replaces the all-ones starting value.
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
        // Only BR.item is recognised; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.dormelio.moudle_market.model.StockReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.moudle_market.model.StockReportBean item) {
        // Written before flagging so the rebind reads this bean.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps an item set during the bind
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.model.StockReportBean item = mItem;
        // With a null item nothing changes, so a reused row keeps its old texts, colours and dot.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // the stock; the coming report's forecast result and date, the last forecast's, the institutions forecasting; a red dot on a new one
            ((android.widget.TextView) this.tvStock).setText(item.getSec_name() + "\n" + item.getSecIdText());
            // Each text comes from a bean getter after a fixed label and a space; the colour also
            // comes from the bean.
            this.mboundView1.setText("预期 " + item.getExcessResultText());
            this.mboundView1.setTextColor(item.getExcessResultColor());
            // The second pair uses the date text and colour for the coming report.
            this.mboundView2.setText("披露 " + item.getExcessDateText());
            this.mboundView2.setTextColor(item.getExcessDateColor());
            // The third and fourth views repeat the pattern with the previous forecast's result
            // and date.
            this.mboundView3.setText("上次 " + item.getExcessPreResultText());
            this.mboundView3.setTextColor(item.getExcessPreResultColor());
            this.mboundView4.setText("预告 " + item.getExcessPreDateText());
            this.mboundView4.setTextColor(item.getExcessPreDateColor());
            // No label here; the count text goes in as the bean returns it.
            this.mboundView5.setText(item.getNpOrgCountText());
            this.mboundView5.setTextColor(item.getNpOrgCountColor());
            // INVISIBLE, not GONE, so the dot keeps its space and the row's layout does not shift
            // when it hides.
            this.vRed.setVisibility(item.getShowRedPoint() ? View.VISIBLE : View.INVISIBLE);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
