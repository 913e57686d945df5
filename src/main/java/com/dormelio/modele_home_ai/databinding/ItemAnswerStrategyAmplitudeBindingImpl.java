/*
 * Builds the amplitude form's binding: sViewsWithIds assigns the form's root layout, three edit
 * fields and two labels to slots 1 to 6, and mapBindings finds them by id in a seven-slot array.
 * The constructor casts each slot and passes the views to the base class in that order. The only
 * variable accepted is markEvent, which setVariable stores without asking for a rebind;
 * executeBindings touches no view and only clears the dirty flag.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;

/**
 * The amplitude strategy form of an answer: its fields, found by id; the chat list fills them.
 */
public class ItemAnswerStrategyAmplitudeBindingImpl extends ItemAnswerStrategyAmplitudeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must match the bindings indexes cast in the private constructor; a
        // mismatch hands a view of the wrong type to a cast, which fails at construction.
        sViewsWithIds.put(R.id.amplitude_root_layout, 1);
        sViewsWithIds.put(R.id.amplitude_first_edit, 2);
        sViewsWithIds.put(R.id.amplitude_second_edit, 3);
        sViewsWithIds.put(R.id.amplitude_third_edit, 4);
        sViewsWithIds.put(R.id.amplitude_first_label, 5);
        sViewsWithIds.put(R.id.amplitude_second_label, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemAnswerStrategyAmplitudeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemAnswerStrategyAmplitudeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the markEvent id is accepted; the value is stored but the dirty flag is left as is,
        // so setting it schedules no binding pass.
        if (binding.BR.markEvent == variableId) {
            this.mMarkEvent = (com.dormelio.common_ai.utils.markwon.MarkEvent) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
