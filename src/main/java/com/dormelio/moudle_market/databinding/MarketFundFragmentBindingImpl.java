/*
 * Fills the fund fragment binding from an inflated tree. A static id table puts the view pager,
 * tab group and ask-AI button into slots 1 to 3, which the constructor casts and hands to the base
 * class. Two dirty bits are kept: 0x1 is set by setViewModel, and 0x2 by invalidateAll.
 * setVariable sends the view-model id to setViewModel. executeBindings clears both bits without
 * reading mViewModel, so binding a view model changes no view here.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

import binding.BR;

public class MarketFundFragmentBindingImpl extends MarketFundFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts each listed view into the slot given here; for example, R.id.tab_group
        // goes to slot 2 and becomes tabGroup. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_group, 2);
        sViewsWithIds.put(R.id.ask_ai_button, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarketFundFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MarketFundFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view classes in the layout, and the slot order must match the
        // base constructor's parameters: viewPager, then tabGroup, then askAiButton.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag records this binding on it for
        // DataBindingUtil lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "rebind everything" bit. It is assigned rather than ORed, so any
                // pending 0x1 from setViewModel is dropped until setViewModel runs again.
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
        // Only BR.viewModel is accepted. The cast throws ClassCastException if variable is not a
        // MarketFundViewModel, and any other id returns false without storing anything.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.MarketFundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.MarketFundViewModel viewModel) {
        // The field is written outside the lock; only the dirty flag is guarded by
        // synchronized(this).
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORing keeps any other pending bit. For example, just after construction the flags
            // are 0x2, and this call makes them 0x3 until executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced to property listeners first, and then a rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared in one step. mViewModel is not read, so nothing is copied from
            // it to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
