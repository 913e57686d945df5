/*
 * Holds the subscribe-success sheet's title, message, icon and action row, found by id, and a
 * nullable SubSuccessViewModel. Setting the view model ORs in bit 0x1 and requests a rebind, while
 * invalidateAll replaces the flags with the full-rebind bit 0x2. executeBindings takes the flags
 * under the lock and resets them, but no view property is written from the view model.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;

import binding.BR;

/**
 * Binds the subscribe-success sheet: views by id; the view model carries the subscribed idea.
 */
public class DialogIdeaSubSuccessBindingImpl extends DialogIdeaSubSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four ids map to slots 1 to 4, which must line up with the casts in the private
        // constructor; the root sits in slot 0 and is not passed on.
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.action_layout, 4);
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.message_text, 2);
    }

    // bits: one per variable, then a full rebind
    private long mDirtyFlags = -1L;

    public DialogIdeaSubSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogIdeaSubSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable value is registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit with 0x2, the full-rebind bit.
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
        // Only BR.viewModel is accepted; any other id returns false, so callers can tell that it
        // was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.module_home_ai.viewModel.SubSuccessViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.dormelio.module_home_ai.viewModel.SubSuccessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in 0x1 rather than assigning, so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken under the lock so a setViewModel call on another thread is not
            // lost between reading and clearing.
            mDirtyFlags = 0;
        }
        com.dormelio.module_home_ai.viewModel.SubSuccessViewModel viewModel = mViewModel;
    }
}
