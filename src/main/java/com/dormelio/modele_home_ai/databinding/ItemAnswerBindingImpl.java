/*
 * Renders one MarkEvent into answerText as markdown. setEvent and setVariable(BR.item) both store
 * the event and register it as an observable in local slot 0. Any BR._all change on the event
 * marks bit 0x1, and every pass passes the event's content and its answer's id to
 * bindMarkWonAnswer. invalidateAll uses bit 0x2 to force the same work.
 */
package com.dormelio.modele_home_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

import binding.BR;

public class ItemAnswerBindingImpl extends ItemAnswerBinding {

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

    public ItemAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 1 are the tagged views binding_1 to binding_1, in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the current MarkEvent.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tag on answerText and on the root removes the layout markers after mapping.
        this.answerText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and replaces any pending event bit, since a full pass
                // covers it.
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
            // The variable id is BR.item, not an event-specific id, so layouts and adapters set
            // this row's event as item.
            setEvent((MarkEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable MarkEvent Event) {
        // Moves the slot 0 observation from the old event to the new one before storing it, so
        // changes to an old event no longer trigger rebinds.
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
        // Only a whole-object change (BR._all) counts; a change to a single property of the event
        // returns false and does not rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarkEvent event = this.event;
        // Neither bit set, so there is nothing to render.
        if ((dirtyFlags & 0x3L) == 0) return;
        String content = event != null ? event.getContent() : null;
        // Null when the event is null or has no answer; for example, an event with content but no
        // answer passes its content and a null id.
        String answerId = event != null && event.getAnswer() != null ? event.getAnswer().getAnswerId() : null;
        // Called with the content and answer id on every pass, including when both are null.
        com.dormelio.common_ai.utils.markwon.MarkwonBindingKt.bindMarkWonAnswer(this.answerText, content, answerId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
