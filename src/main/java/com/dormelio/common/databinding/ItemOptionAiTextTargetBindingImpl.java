/*
 * Binds an OptionBean to a target option's text view. The constructor records the text view's
 * default colours. setItem, or setVariable with BR.item, stores the bean and marks dirty bit 0x1.
 * executeBindings writes the text, colour and start icon when a bit in 0x3 is set and the bean is
 * non-null. The saved defaults are nullable here, and the fallback is used only when they exist.
 */
package com.dormelio.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.common.R;

public class ItemOptionAiTextTargetBindingImpl extends ItemOptionAiTextTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nullable here, so the colour fallback in executeBindings checks it before use.
     */
    @Nullable
    private final android.content.res.ColorStateList mDefaultTextColors;

    public ItemOptionAiTextTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOptionAiTextTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mDefaultTextColors = this.tvText.getTextColors();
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
        // A value that is not an OptionBean makes this cast throw ClassCastException; null is
        // passed on.
        if (BR.item == variableId) {
            setItem((com.dormelio.common_ai.bean.OptionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.common_ai.bean.OptionBean item) {
        this.mItem = item;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll; either bit alone is enough for
            // executeBindings to bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.common_ai.bean.OptionBean item = mItem;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so binding
        // goes ahead if a bean is already set. setItem makes the flags 0x3 and the same test
        // passes. A null bean leaves the view untouched.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // the option's text, in its colour, after its icon
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, item.getText());
            if (item.getTextColor() != null) this.tvText.setTextColor(item.getTextColor());
            else if (mDefaultTextColors != null) this.tvText.setTextColor(mDefaultTextColors);
            // Passing 0 for every side but start clears them; a null icon also gives 0, which
            // removes any earlier start drawable.
            this.tvText.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getTextIcon() != null ? item.getTextIcon() : 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
