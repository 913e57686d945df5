/*
 * Binds the market fragment layout: a root ConstraintLayout, a background view, a top indicator
 * and a view pager. The layout has no variables or observed values. The only binding work is a
 * one-time background styling that runs on the first pass and after each invalidateAll.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common.ui.view.MagicTopBarView;
import com.dormelio.common.ui.viewpager.ViewPagerFixed;
import com.dormelio.moudle_market.R;
import com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters;

public class FragmentMarketBindingImpl extends FragmentMarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only the root, one tagged view and the two
        // views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_top_indicator, 2);
        sViewsWithIds.put(R.id.fragment_viewPage, 3);
    }

    public FragmentMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observation slots, since nothing here is LiveData-backed. Slot 1 is the tagged
        // background view, and slots 2 and 3 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (ViewPagerFixed) bindings[3]
            , (View) bindings[1]
            , (MagicTopBarView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.backgroundView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this binding has, and executeBindings checks only that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so this runs on the first bind and after explicit
        // invalidation. It passes two colors, resolved from resources through the background view,
        // to setBackgroundWhiteOrBlack.
        if ((dirtyFlags & 0x1L) != 0) {
                TextViewBindingAdapters
                    .setBackgroundWhiteOrBlack(this.backgroundView, ViewDataBinding.getColorFromResource(this.backgroundView, R.color.c_F2F2F2), ViewDataBinding.getColorFromResource(this.backgroundView, R.color.transparent20F));
        }
    }
}
