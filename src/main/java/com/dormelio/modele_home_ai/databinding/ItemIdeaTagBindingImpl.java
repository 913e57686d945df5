/*
 * Binds a row view made of a ConstraintLayout, an EditText and a RecyclerView to one String
 * variable, which ends up in the EditText. mapBindings collects the three views by resource id
 * into slots 1 to 3, and the constructor hands them to the base binding and schedules a first
 * pass. setVariable forwards to setTag, which stores the string, sets bit 0x1 and asks for a
 * rebind. executeBindings then takes and clears the flags under the lock and copies the stored
 * string into the EditText.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;

import binding.BR;

/**
 * Binds one target row of the edit-targets sheet: the row's text in the input, its suggestion panel and list by id.
 */
public class ItemIdeaTagBindingImpl extends ItemIdeaTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each value is an index into the array mapBindings returns; slot 0 stays for the root, so
        // the array needs 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_idea_tag, 2);
        sViewsWithIds.put(R.id.cl_search_tag, 1);
        sViewsWithIds.put(R.id.tag_list, 3);
    }

    // bits: one per variable, then a full rebind
    private long mDirtyFlags = -1L;

    public ItemIdeaTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemIdeaTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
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
        // BR.item is the only id accepted. A value that is not a String throws ClassCastException,
        // and any other id returns false without touching the binding.
        if (BR.item == variableId) {
            setTag((java.lang.String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setTag(@Nullable java.lang.String tag) {
        this.mTag = tag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks added to this binding with addOnPropertyChangedCallback hear of the change
        // before the rebind is scheduled.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tag = mTag;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdeaTag, tag);
    }
}
