/*
 * Renders a MarkEvent as a table by handing the event's content, and the answer id from its nested
 * AnswerData, to bindMarkWonTable on the RecyclerView. The event is registered as observable slot
 * 0, so a whole-object change notification on it marks the binding dirty and leads to a rebind.
 * The copy and fullscreen layouts are only mapped by id and receive no bound values.
 */
package com.dormelio.modele_home_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;

import binding.BR;

public class ItemAnswerTableBindingImpl extends ItemAnswerTableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two layout ids get binding indices 2 and 3 so those views land in the bindings
        // array; the RecyclerView at index 1 and the root at 0 are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_table_copy, 2);
        sViewsWithIds.put(R.id.ll_table_fullscreen, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // pending rebind flags: 0x1 = mark event changed, 0x2 = everything invalidated
    private long mDirtyFlags = -1L;

    public ItemAnswerTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: root 0, table list 1, copy 2 and fullscreen 3, matching the order
        // of the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAnswerTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observable slot 0 for the MarkEvent.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tableRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setMarkEvent((com.dormelio.common_ai.utils.markwon.MarkEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarkEvent(@Nullable com.dormelio.common_ai.utils.markwon.MarkEvent MarkEvent) {
        // Moves the slot-0 listener onto the new event; passing null leaves the slot with nothing
        // registered.
        updateRegistration(0, MarkEvent);
        this.mMarkEvent = MarkEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the registered MarkEvent; changes reported for any other slot are ignored.
            case 0 :
                return onAnswerChanged((com.dormelio.common_ai.utils.markwon.MarkEvent) object, fieldId);
        }
        return false;
    }
    private boolean onAnswerChanged(com.dormelio.common_ai.utils.markwon.MarkEvent Answer, int fieldId) {
        // Only a BR._all notification, meaning the whole object changed, sets bit 0x1 and returns
        // true; notifications for a single property return false and cause no rebind here.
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
            // Taking and resetting the flags together means an event change during this pass
            // raises 0x1 again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.common_ai.utils.markwon.MarkEvent markEvent = this.mMarkEvent;
        java.lang.String markEventAnswerAnswerId = null;
        com.dormelio.common_ai.utils.markwon.MarkEvent.AnswerData markEventAnswer = null;
        java.lang.String markEventContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // This is a null-safe chain: a null event leaves both the content and the answer
                // null, and a null answer leaves the id null.
                if (markEvent != null) {
                    // read markEvent.answer
                    markEventAnswer = markEvent.getAnswer();
                    // read markEvent.content
                    markEventContent = markEvent.getContent();
                }


                if (markEventAnswer != null) {
                    // read markEvent.answer.answerId
                    markEventAnswerAnswerId = markEventAnswer.getAnswerId();
                }
        }
        // bindMarkWonTable runs on every pass flagged by 0x1 or 0x2, even when the content and id
        // are both null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dormelio.common_ai.utils.markwon.MarkwonBindingKt.bindMarkWonTable(this.tableRecyclerView, markEventContent, markEventAnswerAnswerId);
        }
    }
}
