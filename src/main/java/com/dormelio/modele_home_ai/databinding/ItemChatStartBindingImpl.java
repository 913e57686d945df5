/*
 * Binds a MarkEvent to the question row through three dirty bits: setEvent sets 0x1, invalidateAll
 * sets 0x2, and a change of the event's check flag sets 0x4. Two observable slots are used. Slot 0
 * watches the event, and slot 1 watches the value returned by isCheck, which executeBindings
 * re-registers on every pass. Any of the three bits causes one pass that rewrites the question
 * text, the time text and the check box together.
 */
package com.dormelio.modele_home_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

import binding.BR;

public class ItemChatStartBindingImpl extends ItemChatStartBinding {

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

    public ItemChatStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 8 are the tagged views binding_1 to binding_8, in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 2 reserves slot 0 for the event and slot 1 for its check flag. bindings
        // 1 to 8 are passed in the order the base class declares its fields.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.headerLayout.setTag(null);
        this.timeText.setTag(null);
        this.checkView.setTag(null);
        this.questionText.setTag(null);
        this.toolbarLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.copyButton.setTag(null);
        this.menuButton.setTag(null);
        // The root LinearLayout has no public field and is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item maps to setEvent; any other id returns false.
        if (BR.item == variableId) {
            setEvent((MarkEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable MarkEvent Event) {
        // Points slot 0 at the new event, so notifications from a previous event no longer dirty
        // this row.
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
        // Slot 0 reports changes on the event and slot 1 changes on its check flag; any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onEventChanged((MarkEvent) object, fieldId);
            case 1 :
                return onEventCheckChanged(fieldId);
        }
        return false;
    }
    private boolean onEventCheckChanged(int fieldId) {
        // Only BR._all sets bit 0x4. The next pass then updates the check box together with both
        // texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEventChanged(MarkEvent Event, int fieldId) {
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
        // The 0x7 mask covers all three bits; if none is set, the pass ends early.
        if ((dirtyFlags & 0x7L) == 0) return;
        // Registering on every pass keeps slot 1 on the current event's flag. Example: after
        // setEvent(b) replaces a, this call moves the listener from a's flag to b's, so toggling a
        // no longer rebinds the row.
        updateRegistration(1, event != null ? event.isCheck() : null);
        String content = event != null ? event.getContent() : null;
        // The time comes from the attached answer, so an event with no answer shows null text in
        // timeText.
        String time = event != null && event.getAnswer() != null ? event.getAnswer().getChatTime() : null;
        // A null event leaves the box unchecked; otherwise the box shows the flag's current value.
        boolean checked = event != null && event.isCheck().get();
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, content);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkView, checked);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): event.isCheck
    flag mapping end*/
}
