/*
 * Binds one target item by writing a plain String straight into its text view. setTarget, or
 * setVariable with BR.item, stores the string, sets bit 0 of mDirtyFlags under the lock and asks
 * for a rebind. executeBindings then takes and clears the bits and calls the text adapter. There
 * is no bean to unwrap, so the string reaches the view unchanged.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;

import binding.BR;

public class ItemIdeaTargetBindingImpl extends ItemIdeaTargetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The decoration space is looked up by id into slot 2 of three, after the root at slot 0
        // and the text at slot 1.
        sViewsWithIds.put(R.id.space_decoration, 2);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bit 0: bound text changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemIdeaTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemIdeaTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.legacy.widget.Space) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // A value for BR.item that is not a String throws ClassCastException; other ids are
            // refused with false.
            setTarget((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTarget(@Nullable String Target) {
        this.mTarget = Target;
        synchronized (this) {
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
        java.lang.String target = mTarget;

        // Either bit passes the 0x3 mask. For example, setTarget(null) gives 0x1 and the text view
        // is handed null, while a pass with no bits set leaves the view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, target);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
