/*
 * Builds the grid form's binding. sViewsWithIds assigns eighteen views to slots 1 to 18: three
 * constraint layouts, seven edit fields, three radio buttons, their radio group, a recycler view
 * and three labels. mapBindings fills a nineteen-slot array, which the constructor casts and
 * passes to the base class in slot order. Besides the views, it keeps only a markEvent variable,
 * stored by setVariable; executeBindings updates no view and only clears the dirty flag.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;

/**
 * The grid strategy form of an answer: its fields, found by id; the chat list fills them.
 */
public class ItemAnswerStrategyGridBindingImpl extends ItemAnswerStrategyGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the index the private constructor reads for that view, so adding an id
        // means adding a slot here, raising the count passed to mapBindings and inserting the cast
        // in the matching position.
        sViewsWithIds.put(R.id.grid_root_layout, 1);
        sViewsWithIds.put(R.id.grid_first_layout, 2);
        sViewsWithIds.put(R.id.grid_second_layout, 3);
        sViewsWithIds.put(R.id.grid_first_edit, 4);
        sViewsWithIds.put(R.id.grid_second_edit, 5);
        sViewsWithIds.put(R.id.grid_third_edit, 6);
        sViewsWithIds.put(R.id.grid_fourth_edit, 7);
        sViewsWithIds.put(R.id.grid_fifth_edit, 8);
        sViewsWithIds.put(R.id.grid_sixth_edit, 9);
        sViewsWithIds.put(R.id.grid_seventh_edit, 10);
        sViewsWithIds.put(R.id.grid_first_radio, 11);
        sViewsWithIds.put(R.id.grid_second_radio, 12);
        sViewsWithIds.put(R.id.grid_third_radio, 13);
        sViewsWithIds.put(R.id.grid_radio_group, 14);
        sViewsWithIds.put(R.id.grid_recycler_view, 15);
        sViewsWithIds.put(R.id.grid_first_label, 16);
        sViewsWithIds.put(R.id.grid_second_label, 17);
        sViewsWithIds.put(R.id.grid_third_label, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemAnswerStrategyGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the FrameLayout root at 0 and the eighteen ids above at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemAnswerStrategyGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slot order 1 to 18 and must match the base constructor's parameter
        // order; swapping two views of the same type would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag rather than clearing it keeps hasPendingBindings true until the
            // requested pass runs.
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
        // Any id other than markEvent returns false; the stored value marks nothing dirty, so no
        // rebind follows.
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
