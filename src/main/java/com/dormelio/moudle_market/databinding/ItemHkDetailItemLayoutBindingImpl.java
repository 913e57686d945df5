/*
 * Binds one StockDataBean into the HK detail row. sec_name and sec_id go into two text views, and
 * price_change_rate becomes a percentage text with a matching colour in a third. setData and
 * invalidateAll only set bits and request a rebind. executeBindings first works out all values,
 * then writes them in one batch. tvPrice is found by id but not written here.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

import binding.BR;

public class ItemHkDetailItemLayoutBindingImpl extends ItemHkDetailItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvPrice gets an id slot (1). The three bound text views use slots 2 to 4, so
        // mapBindings is asked for 5.
        sViewsWithIds.put(R.id.tv_price, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHkDetailItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned here is read by the private constructor and not kept afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHkDetailItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        if (BR.data == variableId) {
            setData((com.dormelio.zt_new_common.bean.StockDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dormelio.zt_new_common.bean.StockDataBean data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.zt_new_common.bean.StockDataBean data = mData;
        // These start as null and 0, and stay so when data is null. The writes below then clear
        // the texts and pass colour 0.
        String dataSecName = null;
        String dataSecId = null;
        String rateText = null;
        int rateColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Values are read only when data exists, which keeps null beans from reaching the
            // formatting helpers.
            if (data != null) {
                dataSecName = data.getSec_name();
                dataSecId = data.getSec_id();
                // The rate is parsed, multiplied by 100 and formatted before formatChangeTextFixed
                // adds its sign handling. If parseDouble yields 0.0123, the product is 1.23.
                rateText = app.util.StockUtils.formatChangeTextFixed(util.StringUtils.formatDouble(util.StringUtils.parseDouble(data.getPrice_change_rate()) * 100), true);
                // The colour comes from the raw rate string, not the scaled number, so text and
                // colour are worked out separately.
                rateColor = app.util.StockUtils.getChangeColor(data.getPrice_change_rate());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSecName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSecId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rateText);
            // The colour is set after the text, on the same view, every pass, even when data is
            // null.
            this.mboundView4.setTextColor(rateColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
