/*
 * Binds a MarkEvent to a think-node row: the node text shows the event's content, and the
 * container is hidden once the event's answer reports a closing think. setEvent or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and writes the views. The event is also observed in local slot 0, so a
 * whole-object change notice from it marks the row dirty again through onFieldChange.
 */
package com.dormelio.modele_home_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

import binding.BR;

public class ItemThinkNodeBindingImpl extends ItemThinkNodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemThinkNodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the container, 2 the icon, 3 the node text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemThinkNodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the single observable slot, index 0, that holds the event.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.nodeText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With no event yet, the first pass writes null text and leaves the container visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than or-ed because bit 1 (0x2) already stands for
                // everything under the 0x3 mask.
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
        // The MarkEvent arrives under the id BR.item, and any other id returns false.
        if (BR.item == variableId) {
            setEvent((MarkEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable MarkEvent Event) {
        // This moves the slot-0 observer onto the new event before storing it.
        updateRegistration(0, Event);
        this.event = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEventChanged((MarkEvent) object, fieldId);
        }
        return false;
    }
    private boolean onEventChanged(MarkEvent Event, int fieldId) {
        // Only BR._all marks bit 0; any other field id returns false and triggers no rebind.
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
        // Taking and clearing the flags in one locked step lets a setEvent made during binding set
        // fresh bits for its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.common_ai.utils.markwon.MarkEvent event = this.event;
        java.lang.String eventContent = null;
        boolean eventAnswerIsClosingThink = false;

        // After setEvent the flags are 0x1, and after invalidateAll they are 0x2, so either passes
        // the 0x3 mask. A null event or answer keeps the closing flag false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (event != null) {
                    // read event.getContent()
                    eventContent = event.getContent();
                    if (event.getAnswer() != null) {
                        // read event.getAnswer().isClosingThink()
                        eventAnswerIsClosingThink = event.getAnswer().isClosingThink();
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A closed think block hides its nodes.
            this.container.setVisibility(eventAnswerIsClosingThink ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodeText, eventContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
