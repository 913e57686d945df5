/*
 * Binds one IndexStockBean to seven tagged TextViews held in cells, plus a
 * TableHorizontalScrollView found by id. setItem stores the item, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2 instead. When the pass runs, executeBindings clears
 * the flags and rewrites every cell from the current item, whichever bit was set, or blanks them
 * all when the item is null.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

import binding.BR;

/**
 * Shows the item's name, code and columns; rows of another width follow the item's itemWidth.
 */
public class ItemIndexStockBindingImpl extends ItemIndexStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 8 follows the root at 0 and the tagged cells at 1 to 7.
        sViewsWithIds.put(R.id.item_table_hsv, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** The views tagged binding_1 to binding_7, in tag order. */
    private final TextView[] cells = new TextView[7];

    public ItemIndexStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: root, seven cells, scroller.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemIndexStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dormelio.lib_common.view.TableHorizontalScrollView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // cells[k] takes slot k+1, and executeBindings depends on this order to put each value in
        // its column.
        this.cells[0] = (TextView) bindings[1];
        this.cells[0].setTag(null);
        this.cells[1] = (TextView) bindings[2];
        this.cells[1].setTag(null);
        this.cells[2] = (TextView) bindings[3];
        this.cells[2].setTag(null);
        this.cells[3] = (TextView) bindings[4];
        this.cells[3].setTag(null);
        this.cells[4] = (TextView) bindings[5];
        this.cells[4].setTag(null);
        this.cells[5] = (TextView) bindings[6];
        this.cells[5].setTag(null);
        this.cells[6] = (TextView) bindings[7];
        this.cells[6].setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so only this bit is pending after
                // construction.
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
        // Only BR.item is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.dormelio.moudle_market.model.IndexStockBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.moudle_market.model.IndexStockBean item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // The rebind is scheduled, not run, so several setItem calls before the next frame produce
        // one pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before reading mItem means a setItem during this pass sets them
            // again and schedules another.
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.model.IndexStockBean item = mItem;
        // A null item blanks every cell so no text from an earlier item stays on screen.
        if (item == null) {
            for (TextView cell : cells) {
                cell.setText(null);
            }
            return;
        }
        cells[0].setText(format.NumberFormatUtils.nullToEmpty(item.getNameValue()));
        // Falls back to const_code only when stock_code is null; an empty stock_code is still
        // shown.
        cells[1].setText(item.getStock_code() != null ? item.getStock_code() : item.getConst_code());
        cells[2].setText(item.getWeightText());
        cells[3].setText(item.getPriceText());
        cells[4].setText(format.NumberFormatUtils.formatPercent(item.getPriceRate(), "0.00%"));
        // A null rate is passed as 0 when picking the colour resource, and the resource id is
        // resolved through ColorUtils.getColor before setTextColor.
        cells[4].setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(app.util.StockUtils.getChangeColorRes(item.getPriceRate() == null ? 0 : item.getPriceRate())));
        cells[5].setText(item.getTurnoverRate());
        cells[6].setText(item.getVolumeText());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
