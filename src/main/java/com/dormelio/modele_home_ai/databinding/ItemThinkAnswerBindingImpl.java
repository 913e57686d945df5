/*
 * Binds a MarkEvent to a row of three views: a LinearLayout root, a plain View and answerText.
 * setEvent registers the event as observable slot 0, stores it, sets dirty bit 0x1 and requests a
 * rebind. A BR._all change on the event sets the same bit through onFieldChange. executeBindings
 * takes and clears the flags under the lock, reads content, finishing state and answer data from
 * the event, and passes them to three binding adapters that set the root's height, the View's
 * visibility and the answer text.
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

public class ItemThinkAnswerBindingImpl extends ItemThinkAnswerBinding {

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
    @NonNull
    private final View mboundView1;

    public ItemThinkAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bindings: index 0 is the root LinearLayout, 1 the plain View and 2 answerText,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThinkAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setEvent uses to observe the event.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view has its tag cleared once it has been looked up.
        this.answerText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 (invalidate all), which the 0x3 mask in executeBindings still
                // catches when no event has been set.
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
            // A value that is not a MarkEvent throws ClassCastException here; null passes the cast
            // and clears the event.
            setEvent((MarkEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable MarkEvent Event) {
        // Moves the slot-0 listener from the old event to the new one, so changes on the old
        // object stop reaching onFieldChange.
        updateRegistration(0, Event);
        this.event = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property changed; setVariable matches the
        // same BR.item id.
        notifyPropertyChanged(BR.item);
        // Dirty bits accumulate by OR, so several setEvent calls before the pass runs are handled
        // together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot id falls through to
                // false.
                return onEventChanged((MarkEvent) object, fieldId);
        }
        return false;
    }
    private boolean onEventChanged(MarkEvent Event, int fieldId) {
        // Only whole-object notifications mark the event dirty; a change reported with a specific
        // property id returns false and triggers no rebind.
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
            // Copying and zeroing under the lock means a setEvent that arrives mid-pass sets fresh
            // bits and gets a later pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean eventIsFinishingTypeGONEVISIBLE = false;
        java.lang.String eventAnswerAnswerId = null;
        int eventAnswerAnswerIdIsClosingThinkViewGONEViewVISIBLE = 0;
        com.dormelio.common_ai.utils.markwon.MarkEvent event = this.event;
        java.lang.String eventContent = null;
        com.dormelio.common_ai.utils.markwon.MarkEvent.AnswerData eventAnswer = null;
        boolean eventAnswerIsClosingThinkViewGONEViewVISIBLE = false;

        // 0x3 covers bit 0x1 (event replaced or changed) and bit 0x2 (invalidate all).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null event the defaults stay: content and answer id null and finishing
                // false, and because isClosingThink then reads as false, the height ends at -2.
                if (event != null) {
                    // read event.getContent()
                    eventContent = event.getContent();
                    // read event.isFinishing()
                    eventIsFinishingTypeGONEVISIBLE = event.isFinishing();
                    // read event.getAnswer()
                    eventAnswer = event.getAnswer();
                }


                // Answer data is optional: an event with a null answer still sends its content,
                // but with a null answer id and the -2 height.
                if (eventAnswer != null) {
                    // read event.getAnswer().getAnswerId()
                    eventAnswerAnswerId = eventAnswer.getAnswerId();
                    // read event.getAnswer().isClosingThink()
                    eventAnswerIsClosingThinkViewGONEViewVISIBLE = eventAnswer.isClosingThink();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventAnswerIsClosingThinkViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // height is 0 while closing the think block, -2 otherwise
                if (!eventAnswerIsClosingThinkViewGONEViewVISIBLE) {
                    // A missing answer counts as not closing, so it also lands here and gets -2.
                    eventAnswerAnswerIdIsClosingThinkViewGONEViewVISIBLE = -2;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Root height, the second view's visibility from isFinishing, then the text from
            // content plus answer id; all three run on every pass that has bit 0x1 or 0x2 set.
            com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setViewLayoutHeight(this.mboundView0, eventAnswerAnswerIdIsClosingThinkViewGONEViewVISIBLE);
            com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setVisible(this.mboundView1, eventIsFinishingTypeGONEVISIBLE);
            com.dormelio.common_ai.utils.markwon.MarkwonBindingKt.bindMarkWonThink(this.answerText, eventContent, eventAnswerAnswerId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): event.answer.isClosingThink() is false
        flag 3 (0x8L): event.answer.isClosingThink() is true
    flag mapping end*/
}
