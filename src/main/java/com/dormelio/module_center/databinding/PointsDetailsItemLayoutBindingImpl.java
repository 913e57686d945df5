/*
 * Fills a points detail row from a TaskDetailsBean, putting its type name, insert time and points
 * each into its own TextView. sViewsWithIds puts type_name, time_text and points_text into slots 1
 * to 3 of the array mapBindings builds, with the root LinearLayout in slot 0. setItemData, reached
 * directly or through setVariable, stores the bean, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then clears the flags and writes all three texts from whichever bean is current.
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

public class PointsDetailsItemLayoutBindingImpl extends PointsDetailsItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_name, 1);
        sViewsWithIds.put(R.id.time_text, 2);
        sViewsWithIds.put(R.id.points_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PointsDetailsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PointsDetailsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing inside the bean is observed. Changed values only
        // appear after another setItemData or invalidateAll call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        // Only BR.itemData is accepted; any other id returns false and the value is ignored.
        if (BR.itemData == variableId) {
            setItemData((com.dormelio.module_center.bean.TaskDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.dormelio.module_center.bean.TaskDetailsBean itemData) {
        this.mItemData = itemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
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
        com.dormelio.module_center.bean.TaskDetailsBean itemData = mItemData;
        // A null bean writes null text to all three views, so a row without a bean never keeps
        // text from an earlier bean.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, itemData != null ? itemData.getType_name() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemData != null ? itemData.getInsert_time() : null);
        // Points are checked for null before String.valueOf, which would otherwise render them as
        // the text "null". For example, 15 becomes "15".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, itemData != null && itemData.getPoints() != null ? String.valueOf(itemData.getPoints()) : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
