/*
 * Builds a LayoutImages3Binding from a LinearLayout root holding iv_image1, iv_image2 and
 * iv_image3, found once in the constructor. The images variable is tracked by a dirty-bit word
 * guarded by the object lock: setImages sets 0x1, invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings only zeroes the word, so the three image views are never filled from
 * images here.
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

public class LayoutImages3BindingImpl extends LayoutImages3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image1, 1);
        sViewsWithIds.put(R.id.iv_image2, 2);
        // The three ids take slots 1, 2 and 3 in order, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.iv_image3, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutImages3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three image ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutImages3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three slots must hold ImageViews or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the word at 0x2 so a rebind is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word, dropping a pending images bit.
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
        if (BR.images == variableId) {
            // Any object, including null, passes this cast; other ids return false.
            setImages((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImages(@Nullable java.lang.Object images) {
        this.mImages = images;
        synchronized(this) {
            // OR with 0x1 keeps a pending 0x2, giving 0x3 when both are set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.images);
        // Queues executeBindings after listeners of BR.images are notified.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind does nothing but clear the bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
