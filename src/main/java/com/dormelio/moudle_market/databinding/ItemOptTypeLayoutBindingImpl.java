/*
 * Stores a StockDataBean item and an untyped type for the item_opt_type_layout row and tracks them
 * with dirty bits, but its binding pass only clears the bits and writes nothing to the views. The
 * constructor maps nine view ids to array slots and sets the invalidate-all bit. Each setter sets
 * its own bit, notifies observers of its property and schedules a rebind. hasPendingBindings stays
 * true until a pass clears the bits.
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

public class ItemOptTypeLayoutBindingImpl extends ItemOptTypeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order of the constructor arguments. Slot 0 is the
        // ConstraintLayout root, which is not listed.
        sViewsWithIds.put(R.id.tv_roc, 1);
        sViewsWithIds.put(R.id.view_highlight, 2);
        sViewsWithIds.put(R.id.tv_myStock_stockName, 3);
        sViewsWithIds.put(R.id.tv_myStock_stockCode, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_current_price, 6);
        sViewsWithIds.put(R.id.tv_rank, 7);
        sViewsWithIds.put(R.id.iv_score_trend, 8);
        sViewsWithIds.put(R.id.tv_appraisal_date, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOptTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOptTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the root's lookup tag and calling setRootTag leaves the root pointing at this
        // binding, which DataBindingUtil.bind relies on.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above 0x1 for the item and 0x2 for the type.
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
        // Both BR.item and BR.type are accepted. The item cast throws ClassCastException for a
        // value that is not a StockDataBean, while the type cast accepts any object.
        if (BR.item == variableId) {
            setItem((com.dormelio.zt_new_common.bean.StockDataBean) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.zt_new_common.bean.StockDataBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.Object type) {
        this.mType = type;
        synchronized(this) {
            // Bit 0x2 marks the type. OR-ing keeps the other bits that are still pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads item or type in this pass, so setting them changes nothing on screen here.
        // Resetting the flags is what lets hasPendingBindings turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
