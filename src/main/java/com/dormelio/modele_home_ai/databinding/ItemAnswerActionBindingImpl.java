/*
 * Binds a row's TextView to the action text of a MarkEvent. The text is reached through
 * getActionData and then getActionText, and a null at either step leaves the text null. The
 * MarkEvent is registered as observed field slot 0. A change it reports, a new event passed to
 * setMarkEvent, or invalidateAll sets a dirty bit, and executeBindings rewrites the text whenever
 * any bit in mask 0x3 is present. Bit 0 stands for the event and bit 1 for a full rebind.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;

public class ItemAnswerActionBindingImpl extends ItemAnswerActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-mapped views. The root LinearLayout and the TextView are found through
        // their binding tags, filling the two slots passed to mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAnswerActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAnswerActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used for the observed MarkEvent.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. It still falls inside mask 0x3, so the text is written on the
                // first pass.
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
        // Only the markEvent id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.markEvent == variableId) {
            setMarkEvent((com.dormelio.common_ai.utils.markwon.MarkEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarkEvent(@Nullable com.dormelio.common_ai.utils.markwon.MarkEvent MarkEvent) {
        // Registers before assigning, so listening moves from the old event to the new one and a
        // later change on the new event reaches onFieldChange slot 0. Passing null stops
        // observing.
        updateRegistration(0, MarkEvent);
        this.markEvent = MarkEvent;
        synchronized(this) {
            // Bit 0 marks the event as replaced, so the next executeBindings reads the action text
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.markEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMarkEvent((com.dormelio.common_ai.utils.markwon.MarkEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarkEvent(com.dormelio.common_ai.utils.markwon.MarkEvent MarkEvent, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Notifications for a single
        // property return false, so they do not update the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change during binding schedules
            // another pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.common_ai.utils.markwon.MarkEvent markEvent = this.markEvent;
        com.dormelio.common_ai.bean.ActionBean markeventActionData = null;
        java.lang.String markeventActionDataActionText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null event, or an event whose actionData is null,
                // markeventActionDataActionText stays null and null is passed to setText.
                if (markEvent != null) {
                    // read markEvent.actionData
                    markeventActionData = markEvent.getActionData();
                }


                if (markeventActionData != null) {
                    // read markEvent.actionData.actionText
                    markeventActionDataActionText = markeventActionData.getActionText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both the read and this write test the same 0x3 mask, so any dirty state at all
            // rewrites the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, markeventActionDataActionText);
        }
    }
    // bit 0: markEvent, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
