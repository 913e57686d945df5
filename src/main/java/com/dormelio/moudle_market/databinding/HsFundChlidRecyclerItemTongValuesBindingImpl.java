/*
 * Binding implementation that locates eleven views by id in a layout rooted at a LinearLayout and
 * passes them to the superclass. sViewsWithIds gives each id an array slot, and mapBindings fills
 * a twelve-slot array from the inflated tree. The private constructor casts slots 1 through 11
 * into the fields, while slot 0 becomes mboundView0. The layout declares no variables, so
 * executeBindings only clears mDirtyFlags.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public class HsFundChlidRecyclerItemTongValuesBindingImpl extends HsFundChlidRecyclerItemTongValuesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in label, value and extra groups; for example, R.id.third_extra gets 9, and
        // bindings[9] is passed as thirdExtra.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_label, 1);
        sViewsWithIds.put(R.id.first_value, 2);
        sViewsWithIds.put(R.id.first_extra, 3);
        sViewsWithIds.put(R.id.second_label, 4);
        sViewsWithIds.put(R.id.second_value, 5);
        sViewsWithIds.put(R.id.second_extra, 6);
        sViewsWithIds.put(R.id.third_label, 7);
        sViewsWithIds.put(R.id.third_value, 8);
        sViewsWithIds.put(R.id.third_extra, 9);
        sViewsWithIds.put(R.id.fourth_label, 10);
        sViewsWithIds.put(R.id.fourth_value, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HsFundChlidRecyclerItemTongValuesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root at 0 plus the eleven ids; any larger index in the table would
        // overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HsFundChlidRecyclerItemTongValuesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must keep the superclass parameter order; swapping two TextView slots would
        // still compile but wire the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a single dirty bit and schedules the first rebind, after which executeBindings
        // zeroes it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
