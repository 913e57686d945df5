/*
 * Concrete binding for the fund item layout. It resolves seven id'd views plus the root and copies
 * three strings from the item into the name, company and trace-index views. Two dirty bits drive
 * this: setItem sets 0x1 and invalidateAll sets 0x2. Either call then requests a rebind.
 * executeBindings takes the flags and clears them under the lock, then writes the texts outside
 * it.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import com.dormelio.moudle_market.R;

public class LinkFundEtfItemLayoutBindingImpl extends LinkFundEtfItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices run from 1 to 7, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.item_fund_table_hsv, 1);
        sViewsWithIds.put(R.id.item_fund_name, 2);
        sViewsWithIds.put(R.id.item_fund_company, 3);
        sViewsWithIds.put(R.id.item_trace_index, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.status_layout, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LinkFundEtfItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LinkFundEtfItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dormelio.lib_common.view.TableHorizontalScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every flag bit. This call replaces them with 0x2 and
        // schedules a rebind, so the texts are written once even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept separate from the item bit 0x1.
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
        // Only the item id is accepted, and other ids return false. A value that is not a
        // LinkFundETFBean throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.dormelio.moudle_market.model.LinkFundETFBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.moudle_market.model.LinkFundETFBean item) {
        this.mItem = item;
        synchronized(this) {
            // The OR keeps a 0x2 bit that is already pending instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        // Reports the item change to property listeners before the rebind is scheduled.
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
            // The flags are copied and zeroed under the lock. A setItem that arrives while the
            // views are updating therefore sets fresh bits for the next pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so all three texts come from the same item even if setItem runs
        // meanwhile.
        com.dormelio.moudle_market.model.LinkFundETFBean item = mItem;
        // Example: after only setItem the flags are 0x1, and 0x1 & 0x3 is 1. After construction
        // they are 0x2, and 0x2 & 0x3 is 2. Both cases rewrite the texts, while flags of 0 skip
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets all three texts to null instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFundName, item != null ? item.getFund_name() : null);
            // The cast throws ClassCastException if the view with this id is not a TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.itemFundCompany, item != null ? item.getPufd_advisor_org_name() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.itemTraceIndex, item != null ? item.getTrace_index_name() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
