/*
 * Binds the funds-group edit row: it maps the root and three id'd views and fills them from a
 * FundsGroupBean. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings snapshots and clears the flags under the lock. When a non-null item is present,
 * it writes the group name, sets the visibility of the image and the button, and picks the image
 * resource from the item type.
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

public class ItemFundsGroupEditBindingImpl extends ItemFundsGroupEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 3 in the array mapBindings returns; the casts in the private
        // constructor rely on this order.
        sViewsWithIds.put(R.id.et_group_name, 1);
        sViewsWithIds.put(R.id.iv_group_img, 2);
        sViewsWithIds.put(R.id.bt_right, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFundsGroupEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFundsGroupEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 still matches the 0x3 mask in executeBindings, so an invalidate repaints the
                // row from the current item.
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
            // A value of another type makes this cast throw ClassCastException; null is stored,
            // and the next rebind then skips the views.
            setItem((com.dormelio.common.bean.FundsGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.common.bean.FundsGroupBean item) {
        this.mItem = item;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit.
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
            // Zeroing inside the lock means a setItem that arrives during the view writes sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.common.bean.FundsGroupBean item = mItem;
        // Both conditions must hold; with a null item the views keep their previous text,
        // visibility and image.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // the name; a system group (id 0 or default) has no edit icon, a shown group the delete icon, an edited or new one the confirm icon
            this.etGroupName.setText(item.getName());
            // Example: an id of 0 gives true whatever the default flag is; an id of 5 with
            // is_default 1 gives true; an id of 5 with is_default 0 gives false. Comparing through
            // Integer.equals treats a null result as no match instead of throwing.
            boolean system = Integer.valueOf(0).equals(item.get_id()) || Integer.valueOf(1).equals(item.is_default());
            // INVISIBLE keeps the view's space in the layout, so the name field does not shift
            // between system and ordinary rows.
            this.ivGroupImg.setVisibility(system ? View.INVISIBLE : View.VISIBLE);
            this.btRight.setVisibility(system ? View.INVISIBLE : View.VISIBLE);
            // The image is chosen even when it is hidden: itemType 0 picks group_edit_delete, and
            // any other value picks group_edit_add.
            this.ivGroupImg.setImageResource(item.getItemType() == 0 ? R.mipmap.group_edit_delete : R.drawable.group_edit_add);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
