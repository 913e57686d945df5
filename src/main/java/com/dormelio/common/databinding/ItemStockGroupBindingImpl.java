/*
 * Binds a StockGroupBean to a LinearLayout row holding a group-name text and a check image.
 * setItem stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock, then, if either bit was set and
 * the bean is non-null, writes the group name and picks a checked or unchecked checkbox drawable
 * from the bean's selected state.
 */
package com.dormelio.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.common.R;

public class ItemStockGroupBindingImpl extends ItemStockGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_group_name, 1);
        // The name text gets slot 1 and the check image slot 2, matching the casts below.
        sViewsWithIds.put(R.id.iv_check, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStockGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStockGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first executeBindings passes the 0x3 mask and fills the row
        // once a bean is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Throws ClassCastException if the object is not a StockGroupBean; null passes the
            // cast and clears the item.
            setItem((com.dormelio.common.bean.StockGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.common.bean.StockGroupBean item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 means the item changed; OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.item before the rebind is queued.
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
            // Copying then zeroing inside the lock means a setItem that arrives during the bind
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both views use the same bean even if mItem changes while
        // binding.
        com.dormelio.common.bean.StockGroupBean item = mItem;
        // Mask 0x3 covers the item bit and the invalidate-all bit: after construction the flags
        // are 0x2 and 0x2 & 0x3 is nonzero. A null bean leaves both views as they were, not
        // blanked.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // Uses getGroup_name when it is non-null and falls back to getGroupName only when it
            // returns null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, item.getGroup_name() != null ? item.getGroup_name() : item.getGroupName());
            // A selected bean shows the platform's checkbox_on_background drawable, otherwise
            // checkbox_off_background.
            this.ivCheck.setImageResource(item.isSelectedState() ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
