/*
 * Binds a RankLightStockBean into a ranking row. setItem stores the bean, flags bit 0x1 and asks
 * for a rebind; executeBindings writes the security name and the lighten volume into their text
 * views. The action text and icon are mapped and exposed, but executeBindings leaves them as
 * inflated. mItem and the dirty flags, guarded by the instance lock, carry state from the setter
 * to the binder.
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
import com.dormelio.module_community.bean.RankLightStockBean;

public class ItemRankingLightStockBindingImpl extends ItemRankingLightStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to bindings slots 1 to 4; slot 0 is the root, hence the 5 slots requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_vol, 2);
        sViewsWithIds.put(R.id.action_text, 3);
        sViewsWithIds.put(R.id.action_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRankingLightStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRankingLightStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a pending rebind; executeBindings rebinds every view no matter
                // which bit is set.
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
        if (BR.item == variableId) {
            // Only BR.item is accepted; any other id returns false, so the caller knows the
            // variable does not belong to this layout.
            setItem((RankLightStockBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RankLightStockBean item) {
        this.mItem = item;
        synchronized(this) {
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
            // Cleared before mItem is read, so a setItem during binding schedules another pass.
            mDirtyFlags = 0;
        }
        RankLightStockBean item = mItem;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item == null ? null : item.getSec_name());
        // The volume shows as its decimal string, e.g. 350 becomes "350"; a null bean or a null
        // volume clears the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVol, item == null || item.getLighten_vol() == null ? null : String.valueOf(item.getLighten_vol()));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
