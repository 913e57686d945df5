/*
 * Binds the hq layout and its one variable. setVariable routes the BR.indexBean id to
 * setIndexBean, which stores the bean, sets dirty bit 0x1, notifies property listeners and
 * requests a rebind. invalidateAll uses bit 0x2 instead. executeBindings clears all bits under the
 * lock and writes to no view.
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

public class RecyclerPlateItemHqLayoutBindingImpl extends RecyclerPlateItemHqLayoutBinding  {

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

    public RecyclerPlateItemHqLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerPlateItemHqLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so a pending 0x1 from setIndexBean is dropped; right
                // after construction the flags read exactly 0x2.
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
        // Any other id returns false, and a matching id with a value that is not a StockIndexBean
        // throws ClassCastException on the cast.
        if (BR.indexBean == variableId) {
            setIndexBean((com.dormelio.moudle_market.model.chart.StockIndexBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndexBean(@Nullable com.dormelio.moudle_market.model.chart.StockIndexBean indexBean) {
        this.mIndexBean = indexBean;
        synchronized(this) {
            // The OR keeps bits already set: the flags are 0x2 after construction, and one call
            // makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // This fires after the field is stored, so listeners that call getIndexBean see the new
        // bean.
        notifyPropertyChanged(BR.indexBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets both bit 0x1 and bit 0x2 at once.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
