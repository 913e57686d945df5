/*
 * Concrete binding that maps the inflated view tree into a five-slot array. It hands the three
 * id-registered views to the parent and keeps the root RelativeLayout and an inner FrameLayout
 * itself. Its only binding work is a status-bar top-margin adapter on that FrameLayout. The
 * adapter is applied when executeBindings finds dirty bit 0x1 set, which the constructor arranges
 * through invalidateAll.
 */
package com.zalvarex.gogoalai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.gogoalai.R;

public class ActivityAdvertrisementBindingImpl extends ActivityAdvertrisementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for array slots 2, 3 and 4; slots 0 and 1 hold the root RelativeLayout and the
        // FrameLayout, which are not looked up by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_image, 2);
        sViewsWithIds.put(R.id.skip_image, 3);
        sViewsWithIds.put(R.id.countdownText, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityAdvertrisementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAdvertrisementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist in this layout, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: the constructor's invalidateAll sets the flags to 1, and this pass copies 1 and
        // resets to 0. Since 1 & 0x1 is nonzero, the adapter runs; a later pass with no new
        // invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setViewMarginTopStatusBar(this.mboundView1, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
