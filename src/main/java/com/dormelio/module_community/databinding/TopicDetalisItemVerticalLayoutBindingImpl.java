/*
 * Binds one SecInFoBean to a vertical row, showing its sec_name and its price change rate as a
 * percentage. Setting the item stores it, flags bit 0 and requests a rebind. executeBindings then
 * clears mDirtyFlags and writes both text views from a single local copy of the item.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.module_community.R;
import com.dormelio.module_community.bean.TopicDetailsBean.SecInFoBean;

public class TopicDetalisItemVerticalLayoutBindingImpl extends TopicDetalisItemVerticalLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_rate, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TopicDetalisItemVerticalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout; slots 1 and 2 are tvName and tvRate, as the id table
        // assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopicDetalisItemVerticalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, one above item's bit 0.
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
        // Returns true only for the item id, telling the caller the value was taken.
        if (BR.item == variableId) {
            setItem((SecInFoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SecInFoBean item) {
        this.mItem = item;
        synchronized(this) {
            // Records that item changed, so hasPendingBindings reports true until the next pass.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        SecInFoBean item = mItem;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item == null ? null : item.getSec_name());
        // The rate is multiplied by 100 and printed with two decimals and a percent sign: 0.0123
        // becomes "1.23%" and -0.05 becomes "-5.00%". Locale.US keeps the dot as the decimal
        // separator whatever the device locale is. A null item or a null rate gives null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, item == null || item.getPrice_change_rate() == null ? null : String.format(java.util.Locale.US, "%.2f%%", item.getPrice_change_rate() * 100));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
