/*
 * Fills one task row from a TaskListBean: the type name, the integral_lines value with a plus
 * sign, and one of two button labels chosen by is_has(). sViewsWithIds places the five named views
 * in slots 1 to 5 of the array mapBindings builds, and the root LinearLayout takes slot 0.
 * setData, reached directly or through setVariable, stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then clears the flags and writes the three texts.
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

public class TaskChildrenItemLayoutBindingImpl extends TaskChildrenItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_name, 1);
        sViewsWithIds.put(R.id.task_progress_bar, 2);
        sViewsWithIds.put(R.id.task_progress_desc, 3);
        sViewsWithIds.put(R.id.task_action, 4);
        sViewsWithIds.put(R.id.task_children_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TaskChildrenItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskChildrenItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the slot numbers. bindings[4] is cast to LinearLayout because
        // task_action was put in slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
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
        // Any id other than BR.data returns false.
        if (BR.data == variableId) {
            setData((com.dormelio.module_center.bean.TaskListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dormelio.module_center.bean.TaskListBean data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        com.dormelio.module_center.bean.TaskListBean data = mData;
        // A null bean gives null text, so the name goes empty instead of keeping an earlier row's
        // value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, data != null ? data.getType_name() : null);
        // integral_lines gets a plus sign in front, so 20 becomes "+20". A null bean or a null
        // value writes null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskProgressDesc, data != null && data.getIntegral_lines() != null ? "+" + data.getIntegral_lines() : null);
        // Only an is_has() of exactly 1 gives the first label. A null bean, a null flag, or any
        // other number such as 0 or 2 gives the second, so the button always shows one of the two.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskChildrenBtn, data != null && data.is_has() != null && data.is_has() == 1 ? "已完成" : "去完成");
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
