/*
 * Fills three index cards of the HK top header from the first three StockDataBean entries of a
 * MarketHuSenBean. Each card has a name, a price and a change line. setData and invalidateAll set
 * dirty bits and request a rebind. executeBindings then loops over the cards, using "--" for any
 * card without a stock. The nine text views are taken from slots 4 to 12 of the mapped bindings,
 * and the loop depends on that order.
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

public class ItemHkTopLayoutBindingImpl extends ItemHkTopLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The cards take slots 1 to 3. Slot 0 is the root, and slots 4 to 12 are the nine text
        // views.
        sViewsWithIds.put(R.id.layout_stock_one, 1);
        sViewsWithIds.put(R.id.layout_stock_two, 2);
        sViewsWithIds.put(R.id.layout_stock_three, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    public ItemHkTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals the root, the three cards and nine text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHkTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cards go to the base class as public fields. The text views stay private below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass on construction. Without it, cards would keep their
                // layout text until setData was called.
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
            setData((com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean data) {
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
        // Taking and zeroing the flags in one locked step lets a setData during the pass queue
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean data = mData;
        java.util.List<com.dormelio.zt_new_common.bean.StockDataBean> dataData = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // A null bean leaves dataData null, so all three cards fall back to "--".
                dataData = data.getData();
            }
            // each card shows one index: name, price, change and rate in the change's colour
            android.widget.TextView[] views = {mboundView4, mboundView5, mboundView6, mboundView7, mboundView8, mboundView9, mboundView10, mboundView11, mboundView12};
            // Card i uses views[i*3] for the name, [i*3+1] for the price and [i*3+2] for the
            // change. For i=1 these are mboundView7, 8 and 9.
            for (int i = 0; i < 3; i++) {
                // A list shorter than three leaves the later cards empty. A list of size 2, for
                // example, gives card 2 a null stock.
                com.dormelio.zt_new_common.bean.StockDataBean stock = dataData != null && dataData.size() > i ? dataData.get(i) : null;
                String rate = stock == null ? null : stock.getPrice_change_rate();
                // With no stock all three texts become "--". Otherwise the name is shown as is.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(views[i * 3], stock == null ? "--" : stock.getSec_name());
                // The price is passed to formatNumber with 2 as the second argument.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(views[i * 3 + 1], stock == null ? "--" : util.StringUtils.formatNumber(stock.getPrice(), 2));
                // The change line joins the formatted absolute change, two spaces and the rate
                // scaled by 100. If the rate parses as 0.0123, the scaled value is 1.23.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(views[i * 3 + 2], stock == null ? "--" : util.StringUtils.formatNumber(stock.getPrice_change(), 2) + "  "
                        + app.util.StockUtils.formatChangeTextFixed(util.StringUtils.formatDouble(util.StringUtils.parseDouble(rate) * 100), true));
                // Price and change share the rate's colour, while the name keeps its layout
                // colour. This runs with a null rate when the card has no stock.
                views[i * 3 + 1].setTextColor(app.util.StockUtils.getChangeColor(rate));
                views[i * 3 + 2].setTextColor(app.util.StockUtils.getChangeColor(rate));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
