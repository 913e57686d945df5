/*
 * Concrete binding for act_app_setting. A static table maps twenty view ids to slots 1 to 20, the
 * public constructor asks mapBindings to walk the inflated root and fill a 21-slot array, and the
 * private constructor casts each slot into the base class fields. The binding takes no variables
 * and evaluates no expressions, so its only state is a dirty-flag long. invalidateAll sets bit 0
 * of that long and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.dormelio.module_center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.module_center.R;

public class ActAppSettingBindingImpl extends ActAppSettingBinding {

    /**
     * Null because no other binding layout is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is reserved for the root,
        // so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b, 1);
        sViewsWithIds.put(R.id.c, 2);
        sViewsWithIds.put(R.id.p, 3);
        sViewsWithIds.put(R.id.t, 4);
        sViewsWithIds.put(R.id.j, 5);
        sViewsWithIds.put(R.id.u, 6);
        sViewsWithIds.put(R.id.g, 7);
        sViewsWithIds.put(R.id.d, 8);
        sViewsWithIds.put(R.id.r, 9);
        sViewsWithIds.put(R.id.k, 10);
        sViewsWithIds.put(R.id.i, 11);
        sViewsWithIds.put(R.id.n, 12);
        sViewsWithIds.put(R.id.l, 13);
        sViewsWithIds.put(R.id.m, 14);
        sViewsWithIds.put(R.id.s, 15);
        sViewsWithIds.put(R.id.h, 16);
        sViewsWithIds.put(R.id.f, 17);
        sViewsWithIds.put(R.id.e, 18);
        sViewsWithIds.put(R.id.q, 19);
        sViewsWithIds.put(R.id.a, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActAppSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 is one root slot plus the twenty ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActAppSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked. Each cast depends on
        // the view's type in the layout, so a view of another type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (ch.ielse.view.SwitchView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the root LinearLayout, kept privately rather than exposed through the base
        // class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, which frees the view's tag
        // for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Runs after the mDirtyFlags initialiser has set every bit. It narrows the flags to bit 0
        // and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x1 rather than OR-ing, since bit 0 is the only flag this binding uses. The
     * lock guards the flags against a concurrent executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable id is accepted, so this returns false for every id and changes no state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    /**
     * Marks bit 0 dirty and returns true only when the notified field is BR._all. Any other field
     * id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the dirty flags under the lock. The layout has no expressions, so nothing is written
     * to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
