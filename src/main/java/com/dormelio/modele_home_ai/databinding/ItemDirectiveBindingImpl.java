/*
 * Maps a DirectiveBean onto one TextView using two dirty bits: 0x1 from setItem and 0x2 from
 * invalidateAll. The bean is not observed. Later changes to its name or selection reach the view
 * only when setItem or invalidateAll is called again.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.common_ai.bean.DirectiveBean;

import binding.BR;

/**
 * Shows item.name; the row is selected (and drawn in the accent colour) while item.isSelect.
 */
public class ItemDirectiveBindingImpl extends ItemDirectiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemDirectiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemDirectiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is the TextView itself, and no observable slot is reserved.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.nameText.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The bean arrives under BR.item; other ids return false.
        if (BR.item == variableId) {
            setItem((DirectiveBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable DirectiveBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No slot is registered, so no field change can be reported here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DirectiveBean item = mItem;
        // Either bit rebinds the text, selection and colour together. Example: a bean with
        // isSelect true gives selected plus the first colour. A null bean gives null text, not
        // selected, and the second colour.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean selected = item != null && item.isSelect();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, item != null ? item.getName() : null);
            // setSelected changes the view's selected state, which is separate from the text
            // colour set on the next line.
            this.nameText.setSelected(selected);
            this.nameText.setTextColor(selected ? 0xFF337AFF : 0xFF333333);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
