/*
 * Writes the FeedBackBean group title into the TextView in slot 1. The option RecyclerView in slot
 * 2 is mapped by id and handed to the parent class but never written. setItem ORs in bit 0x1 and
 * invalidateAll sets bit 0x2; either bit makes executeBindings set the title. The item is not
 * observed, so changes inside a bean are not shown until setItem or invalidateAll is called again.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;
import com.dormelio.module_home_ai.bean.FeedBackBean;

import binding.BR;

/**
 * Writes the group title; the option list is filled by the dialog.
 */
public class ItemAnswerFeedBindingImpl extends ItemAnswerFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the list has an id; the title TextView is found in slot 1 by its binding tag
        // instead.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemAnswerFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the title TextView and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAnswerFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the bean is read, not watched.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tags on the root and the title removes their layout markers once they are
        // mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which drops a pending 0x1; the full pass rewrites the title anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Only BR.item is handled; other ids leave this binding unchanged and return false.
            setItem((FeedBackBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable FeedBackBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set before the rebind is requested, so the coming pass sees the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        FeedBackBean item = mItem;
        // 0x3 covers both bits: a new item or a full rebind both rewrite the title.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemTitle null, so the previous title is replaced rather than
            // kept.
            if (item != null) {
                itemTitle = item.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change callback is ever handled.
        return false;
    }
}
