/*
 * Maps the activity_stock_warn_setting view tree into a twelve-slot array and hands slots 1 to 11
 * to the base constructor as the exposed views. sViewsWithIds tells mapBindings which view id goes
 * into which slot, and slot 0 is the root LinearLayout. The layout has no variables or observed
 * fields, so the dirty bit set by invalidateAll is simply cleared by executeBindings.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public class ActivityStockWarnSettingBindingImpl extends ActivityStockWarnSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expressions, so they are found by id rather than by tag.
        // Each entry maps a resource id to its array slot.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id tv_selected_num lands in slot 1, which the constructor
        // casts to TextView and passes as tvSelectedNum.
        sViewsWithIds.put(R.id.tv_selected_num, 1);
        sViewsWithIds.put(R.id.achievement_view, 2);
        sViewsWithIds.put(R.id.notice_view, 3);
        sViewsWithIds.put(R.id.report_view, 4);
        sViewsWithIds.put(R.id.market_view, 5);
        sViewsWithIds.put(R.id.switch_event, 6);
        // grid_view takes slot 7, which sits between switch_event at 6 and switch_operate at 8,
        // matching the constructor's argument order.
        sViewsWithIds.put(R.id.grid_view, 7);
        sViewsWithIds.put(R.id.switch_operate, 8);
        sViewsWithIds.put(R.id.switch_market_warn, 9);
        sViewsWithIds.put(R.id.tv_restart, 10);
        sViewsWithIds.put(R.id.tv_sure, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStockWarnSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root plus one for each of the eleven ids in sViewsWithIds.
        // Adding an id without enlarging this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStockWarnSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. If the layout puts a view of
        // another type under one of these ids, the cast throws when the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.dormelio.moudle_market.newmarket.view.StockWarnSetItemView) bindings[2]
            , (com.dormelio.moudle_market.newmarket.view.StockWarnSetItemView) bindings[3]
            , (com.dormelio.moudle_market.newmarket.view.StockWarnSetItemView) bindings[4]
            , (com.dormelio.moudle_market.newmarket.view.StockWarnSetItemView) bindings[5]
            , (ch.ielse.view.SwitchView) bindings[6]
            , (com.dormelio.common.ui.view.ReportGridView) bindings[7]
            , (ch.ielse.view.SwitchView) bindings[8]
            , (ch.ielse.view.SwitchView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is always the root. Its tag is cleared once mapping has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. It is set here so that one rebind runs.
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
        // No variable ids exist, so every setVariable call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions bind these views, so clearing the bit is the entire rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
