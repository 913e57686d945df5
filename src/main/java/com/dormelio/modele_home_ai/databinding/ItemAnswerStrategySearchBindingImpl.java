/*
 * Fills a LinearLayout row with three texts from a SearchSymbolBean: the code, the sec_name and
 * the type. setSearchSymbolBean stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then copies the three getters into
 * the views, writing nulls when no bean is set. The bean itself is not observed, so changes made
 * to it after it is set show only after another set or invalidateAll.
 */
package com.dormelio.modele_home_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;

public class ItemAnswerStrategySearchBindingImpl extends ItemAnswerStrategySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView typeView;
    @NonNull
    private final TextView secNameView;
    @NonNull
    private final TextView codeView;
    // pending rebind flags: 0x1 = bean changed, 0x2 = everything invalidated
    private long mDirtyFlags = -1L;

    public ItemAnswerStrategySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root at 0, then the code, name and type views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAnswerStrategySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observer is ever registered on the bean.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeView = (TextView) bindings[1];
        this.codeView.setTag(null);
        this.secNameView = (TextView) bindings[2];
        this.secNameView.setTag(null);
        this.typeView = (TextView) bindings[3];
        this.typeView.setTag(null);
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

    /**
     * Only BR.bean maps to a value here, and other ids return false; a value that is not a
     * SearchSymbolBean fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setSearchSymbolBean((com.dormelio.common_ai.bean.SearchSymbolBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchSymbolBean(@Nullable com.dormelio.common_ai.bean.SearchSymbolBean SearchSymbolBean) {
        this.mSearchSymbol = SearchSymbolBean;
        synchronized(this) {
            // OR-ing in the bean bit keeps an outstanding 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together, so a bean set during the bind raises 0x1
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.common_ai.bean.SearchSymbolBean searchSymbol = this.mSearchSymbol;
        java.lang.String searchSymbolTypeText = null;
        java.lang.String searchSymbolSecName = null;
        java.lang.String searchSymbolCodeText = null;

        // Either bit in 0x3 triggers the same full read and write; this check and the one below
        // test the same condition.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean, all three strings stay null and are written to the views as
                // null.
                if (searchSymbol != null) {
                    // read searchSymbol.typeText
                    searchSymbolTypeText = searchSymbol.getTypeText();
                    // read searchSymbol.codeText
                    searchSymbolCodeText = searchSymbol.getCodeText();
                    // read searchSymbol.sec_name
                    searchSymbolSecName = searchSymbol.getSec_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, searchSymbolCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secNameView, searchSymbolSecName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, searchSymbolTypeText);
        }
    }
}
