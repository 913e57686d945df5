/*
 * Fills the ETF period binding from an inflated view tree. A static table maps each child view id
 * to a slot in the array that mapBindings returns. The private constructor casts those slots and
 * passes them to the base class in its parameter order. The root LinearLayout sits in slot 0 and
 * is tagged with this binding. With no variables, executeBindings only clears the dirty flag, and
 * the views are reached and changed through the base-class fields.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public class MarketFundChlidRecyclerItemEtfPeriodBindingImpl extends MarketFundChlidRecyclerItemEtfPeriodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places each view whose id appears here into the array slot given by its
        // value. For example, R.id.redeem_chart goes to slot 5, which is later cast and passed as
        // the redeemChart argument. Slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.redeem_container, 1);
        sViewsWithIds.put(R.id.congestion_container, 2);
        sViewsWithIds.put(R.id.congestion_chart, 3);
        sViewsWithIds.put(R.id.redeem_chart, 5);
        sViewsWithIds.put(R.id.redeem_seek_bar, 6);
        sViewsWithIds.put(R.id.congestion_seek_bar, 7);
        sViewsWithIds.put(R.id.congestion_image, 8);
        sViewsWithIds.put(R.id.redeem_image, 9);
        sViewsWithIds.put(R.id.redeem_text, 10);
        sViewsWithIds.put(R.id.congestion_text, 11);
        sViewsWithIds.put(R.id.update_time_text, 12);
        sViewsWithIds.put(R.id.redeem_group, 13);
        sViewsWithIds.put(R.id.congestion_group, 14);
        sViewsWithIds.put(R.id.redeem_share, 15);
        sViewsWithIds.put(R.id.congestion_share, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarketFundChlidRecyclerItemEtfPeriodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the array mapBindings returns, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MarketFundChlidRecyclerItemEtfPeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual view class at that id in the layout; otherwise
        // construction fails with a ClassCastException. The slot order here must line up with the
        // base constructor's parameters: slot 3 is congestionChart and slot 5 is redeemChart.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[3]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[5]
            , (com.dormelio.lib_common.view.DoubleDragSeekBar) bindings[6]
            , (com.dormelio.lib_common.view.DoubleDragSeekBar) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's tag is cleared, and setRootTag stores this binding on it for
        // later lookups by DataBindingUtil.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit. It is set here and after construction, and cleared
                // only in executeBindings.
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
        // No variable exists in this layout, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; the rebind only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
