/*
 * Concrete light toolbar binding, built the same way as the dark one. mapBindings fills nine
 * slots, slot 0 becomes mRootLayout and slots 1 to 8 go to the superclass fields. The root is then
 * tagged and a rebind is requested. Only mDirtyFlags changes afterwards, set by invalidateAll and
 * cleared by executeBindings, always under this object's lock.
 */
package com.dormelio.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common.R;

public class ViewBaseWhiteToolbarBindingImpl extends ViewBaseWhiteToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root; the views with ids take 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 1);
        sViewsWithIds.put(R.id.toolbar_left_drawer, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_right_layout, 4);
        sViewsWithIds.put(R.id.toolbar_right_share, 5);
        sViewsWithIds.put(R.id.toolbar_right_options, 6);
        sViewsWithIds.put(R.id.toolbar_right_text, 7);
        sViewsWithIds.put(R.id.toolbar_divider_v, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ViewBaseWhiteToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is one more than the highest index in the table, 8 + 1 = 9. Adding an id
        // without raising it leaves the new view without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewBaseWhiteToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields means no observable ever triggers onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping has read it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This runs only after all fields are assigned, so the scheduled first rebind never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit replaces the all-ones start value, and hasPendingBindings stays true
            // until executeBindings zeroes it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so the read
            // sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is declared, so every id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view holds an expression; the variables are read by the code that shows them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
