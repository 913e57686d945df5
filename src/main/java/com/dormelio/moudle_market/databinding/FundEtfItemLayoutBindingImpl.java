/*
 * Fills one fund row from a FundETFBean. mapBindings collects eight views: four id-bearing ones
 * passed to the parent, plus the root and three text views kept here in slots 0, 5, 6 and 7.
 * setItem sets dirty bit 0x1, setVm sets 0x2 and invalidateAll sets 0x4, each followed by a rebind
 * request. executeBindings snapshots and clears the flags under the lock, then writes the item's
 * name, code, rate, manager and index text when the item or invalidate-all bit is set. A change to
 * the view model alone updates no view.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BR;
import com.dormelio.moudle_market.R;

public class FundEtfItemLayoutBindingImpl extends FundEtfItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are found by these ids. Slots 5 to 7 have no entry here and are collected
        // by mapBindings without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_fund_index, 1);
        sViewsWithIds.put(R.id.item_fund_manager, 2);
        sViewsWithIds.put(R.id.item_fund_name, 3);
        sViewsWithIds.put(R.id.item_fund_table_hsv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FundEtfItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the id views at 1 to 4, and the text views at 5 to 7 that
        // executeBindings writes to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FundEtfItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers registered in the static block; for example,
        // bindings[4] is the view under R.id.item_fund_table_hsv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dormelio.lib_common.view.TableHorizontalScrollView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside the 0x5 mask in executeBindings,
                // so a full invalidation refreshes every bound view.
                mDirtyFlags = 0x4L;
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
        // Dispatches by generated id: BR.item goes to setItem, BR.vm goes to setVm, and any other
        // id returns false with no change.
        if (BR.item == variableId) {
            setItem((com.dormelio.moudle_market.model.FundETFBean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.dormelio.moudle_market.viewmodel.IndexFundETFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.moudle_market.model.FundETFBean item) {
        // Stored before flagging, so the scheduled executeBindings reads the new item.
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks the item; together with 0x4 it forms the 0x5 mask tested when
            // rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.dormelio.moudle_market.viewmodel.IndexFundETFViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x2 marks the view model. It lies outside the 0x5 mask, so a rebind caused only
            // by setVm clears the flags without touching the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under one lock means a setter running during the update re-flags a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass sees the same item, even if setItem
        // runs meanwhile.
        com.dormelio.moudle_market.model.FundETFBean item = mItem;
        // After setItem alone, the flags are 0x1 and 0x1 & 0x5 is nonzero, so the views update.
        // After setVm alone, the flags are 0x2 and 0x2 & 0x5 is 0, so nothing is written.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item passes null to every setText call, leaving the row's text views empty.
            TextViewBindingAdapter.setText(this.mboundView5, item != null ? item.getNameText() : null);
            TextViewBindingAdapter.setText(this.mboundView6, item != null ? item.getFund_code() : null);
            TextViewBindingAdapter.setText(this.mboundView7, item != null ? item.getRateText() : null);
            // The colour is applied only for a non-null item, so clearing the item keeps the last
            // rate colour on mboundView7.
            if (item != null) this.mboundView7.setTextColor(item.getRateColor());
            TextViewBindingAdapter.setText(this.itemFundManager, item != null ? item.getFund_manager() : null);
            TextViewBindingAdapter.setText(this.itemFundIndex, item != null ? item.getTrace_index_name() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
