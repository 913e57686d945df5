/*
 * Binds a CommunityVoteBean to a vote option row, putting its hint text and current value into the
 * EditText. setBean and setViewModel each mark their own bit in mDirtyFlags, notify listeners and
 * request a rebind. executeBindings clears the flags and writes the hint and text from the current
 * bean. The delete icon is only exposed as a field for other code to use.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.module_community.R;
import com.dormelio.module_community.bean.CommunityVoteBean;
import com.dormelio.module_community.viewmodel.CommunityVoteViewModel;

public class VoteAddOptionItemLayoutBindingImpl extends VoteAddOptionItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_view, 1);
        sViewsWithIds.put(R.id.option_input, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VoteAddOptionItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, the delete icon and the input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VoteAddOptionItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0 and 1 are bean and viewModel, so 0x4 is the full-rebind bit.
                mDirtyFlags = 0x4L;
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
        // Takes the bean and viewModel ids and returns false for any other, so a caller can tell
        // the value was not taken.
        if (BR.bean == variableId) {
            setBean((CommunityVoteBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CommunityVoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable CommunityVoteBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Bit 0 marks the bean as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CommunityVoteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 marks the view model as changed, apart from the bean's bit.
            mDirtyFlags |= 0x2L;
        }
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
            mDirtyFlags = 0;
        }
        CommunityVoteBean bean = mBean;
        CommunityVoteViewModel viewModel = mViewModel;
        // A null bean sets a null hint.
        this.optionInput.setHint(bean == null ? null : bean.getHitText());
        // TextViewBindingAdapter.setText returns without touching the field when the new value has
        // the same contents, so a rebind while the user types does not reset the text or move the
        // cursor. A null bean or a null value sets null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionInput, bean == null ? null : bean.getEditValue());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
