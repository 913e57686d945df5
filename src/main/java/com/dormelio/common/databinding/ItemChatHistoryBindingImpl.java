/*
 * Binds a ChatHistoryBean to a LinearLayout row: setItem stores the bean and sets dirty bit 0x1,
 * and invalidateAll sets 0x2. executeBindings snapshots and clears the flags, then pushes the
 * bean's heading, title and delete-popup state into the two TextViews whenever either bit is set.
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

public class ItemChatHistoryBindingImpl extends ItemChatHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle goes to slot 1 and tv_time to slot 2, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings sees bit 0x2 and fills the row even if setItem is
        // never called, giving null text, a hidden time view and a transparent title background.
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
            setItem((com.dormelio.common_ai.bean.ChatHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.common_ai.bean.ChatHistoryBean item) {
        // The field is written before the lock, so executeBindings uses whichever bean was set
        // last when it runs.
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
        long dirtyFlags;
        synchronized(this) {
            // Copies and then zeroes the flags inside the lock, so a setItem arriving during the
            // view updates sets 0x1 again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the bean once, so every view below uses the same object even if setItem runs
        // meanwhile.
        com.dormelio.common_ai.bean.ChatHistoryBean item = mItem;
        // 0x3 covers both bits: after setItem alone the flags are 0x1, after invalidateAll they
        // are 0x2, and either passes; flags of 0 skip all view updates.
        if ((dirtyFlags & 0x3L) != 0) {
            // the period heading (今天, 本周, ...) only on the first row of its period
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, item != null ? item.getTimeTitle() : null);
            // A null bean or a false flag gives GONE, so the time view takes no space instead of
            // leaving a blank gap.
            this.tvTime.setVisibility(item != null && item.getShowTimeTitle() ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item != null ? item.getTitle() : null);
            // the row stays marked while its delete popup is open
            this.tvTitle.setBackgroundColor(item != null && item.isDelDialogOpen() ? 0xFFEDEFF3 : 0x00000000);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
