/*
 * Binds one MarketBondBean to four TextViews inside a root LinearLayout: name, id, price and
 * change rate. setItem or setVariable stores the item and sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and either one schedules executeBindings. That method snapshots and clears the flags
 * under the lock, formats the four strings from the item and pushes them to the views. A missing
 * price or rate is shown as "--".
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

public class BondRecyclerItemListLayoutBindingImpl extends BondRecyclerItemListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id lookups, so each view is placed by its binding index alone.
        sViewsWithIds = null;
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

    public BondRecyclerItemListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root, and indexes 1 to 4 are the text views filled in
        // executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BondRecyclerItemListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, separate from bit 0x1, which setItem uses, so the
                // two can be combined.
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
        // Only BR.item is accepted; an object that is not a MarketBondBean makes the cast throw
        // ClassCastException, and every other id returns false.
        if (BR.item == variableId) {
            setItem((com.dormelio.moudle_market.model.MarketBondBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.moudle_market.model.MarketBondBean item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps any pending refresh bit, so 0x2 becomes 0x3 and both are handled in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the item property changed before the rebind runs.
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
            // Snapshot and reset happen together under the lock, so a setItem during the pass sets
            // bit 0x1 again and schedules a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read after the flags are cleared; a null item leaves all four strings null,
        // which clears the text views.
        com.dormelio.moudle_market.model.MarketBondBean item = mItem;
        String text1 = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;

        // Mask 0x3 fires for an item change, a full refresh, or both.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                text1 = item.getSec_name();
                text2 = item.getSec_id();
                // A null price becomes "--"; otherwise String.valueOf formats it, so 12.5 shows as
                // 12.5.
                text3 = item.getPrice() == null ? "--" : String.valueOf(item.getPrice());
                // A null rate becomes "--"; otherwise "%" is appended, so a rate of -1.2 shows as
                // -1.2%.
                text4 = item.getPrice_change_rate() == null ? "--" : item.getPrice_change_rate() + "%";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
            // The setText calls fill views 1 to 4 in order, and the library adapter skips any view
            // whose text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, text4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
