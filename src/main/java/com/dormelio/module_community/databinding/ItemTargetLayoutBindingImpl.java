/*
 * Binds a TargetEditorBean and a TargetEditorViewModel into a row whose only written view is the
 * name text. Each setter stores its value, sets its own dirty bit (0x1 for the item, 0x2 for the
 * view model) and requests a rebind; executeBindings then shows the item's sec_name. The item is
 * addressed by the BR.vm id both in setVariable and in its change notification, while the view
 * model uses BR.viewModel.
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
import com.dormelio.module_community.bean.TargetEditorBean;
import com.dormelio.module_community.viewmodel.TargetEditorViewModel;

public class ItemTargetLayoutBindingImpl extends ItemTargetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTargetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTargetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above both variable bits 0x1 and 0x2. Any nonzero value means a rebind
                // is pending, and executeBindings rebinds whichever bit is set.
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
        // Callers setting the item by id must use BR.vm; any id other than BR.vm or BR.viewModel
        // returns false.
        if (BR.vm == variableId) {
            setItem((TargetEditorBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TargetEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TargetEditorBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers listening for BR.vm are told the item changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TargetEditorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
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
            // Cleared before the variables are read, so a setter that runs during binding marks
            // the row dirty again.
            mDirtyFlags = 0;
        }
        TargetEditorBean item = mItem;
        TargetEditorViewModel viewModel = mViewModel;
        // A null item leaves the name text empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item == null ? null : item.getSec_name());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
