/*
 * Binds item_user_collect.xml to a CollectBean, writing its title into titleView and its insert
 * time into timeView; viewContent and flowlayout are located but get no values. mapBindings
 * gathers five views, and the constructor sets the dirty bit. setBean, or setVariable with
 * BR.bean, stores a new bean and requests a rebind. executeBindings clears the flags, reads mBean
 * once and writes both texts, passing null for each when the bean is null.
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

public class ItemUserCollectBindingImpl extends ItemUserCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 receive view_content, title_view, flowlayout and time_view in that order,
        // and the private constructor's casts depend on this order.
        sViewsWithIds.put(R.id.view_content, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.flowlayout, 3);
        sViewsWithIds.put(R.id.time_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted. A value that is not a CollectBean throws ClassCastException at
        // the cast.
        if (BR.bean == variableId) {
            setBean((com.dormelio.module_center.bean.CollectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dormelio.module_center.bean.CollectBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // For example, after a finished pass the flags are 0. This OR makes them 1, so
            // hasPendingBindings returns true until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Reading mBean into a local gives both setText calls the same bean, even if setBean runs
        // during the pass.
        com.dormelio.module_center.bean.CollectBean bean = mBean;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bean != null ? bean.getTitle() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, bean != null ? bean.getInsert_time() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
