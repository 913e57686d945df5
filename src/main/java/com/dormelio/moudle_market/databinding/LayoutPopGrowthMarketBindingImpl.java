/*
 * Binds a stock detail view model to a popup layout: six text views show fixed buy, sell, volume
 * and turnover values from the stockData LiveData, and a chart view draws the marketMinutes list
 * together with the price change rate. The constructor maps the inflated views, clears their
 * binding tags and calls invalidateAll. setViewModel, the LiveData change callbacks and
 * invalidateAll each set a bit in dirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the lock and updates only the views whose inputs changed.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.ui.view.GrowthTimesChartView;
import com.dormelio.moudle_market.viewmodel.StockDetailViewModel;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters;

import binding.BR;

import java.util.List;
import java.util.Map;

import binding.BindingAdapters;

public class LayoutPopGrowthMarketBindingImpl extends LayoutPopGrowthMarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views that need no binding expression to their slot in the bindings
        // array; the array has 14 slots in all, and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fixed_buy1, 8);
        sViewsWithIds.put(R.id.fixedVolumeTv, 9);
        sViewsWithIds.put(R.id.fixed_sell1, 10);
        sViewsWithIds.put(R.id.fixed_turnoverTv, 11);
        sViewsWithIds.put(R.id.line_view, 12);
        sViewsWithIds.put(R.id.growth_click_view, 13);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit set of pending work: 0x1 marketMinutes changed, 0x2 stockData changed, 0x4 a new view
     * model was set, 0x8 full invalidation. It starts as -1 (every bit set), so the binding counts
     * as pending until the constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1;

    public LayoutPopGrowthMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot per mapped view from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutPopGrowthMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds marketMinutes and slot 1 holds
        // stockData, the ids passed to updateLiveDataRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (GrowthTimesChartView) bindings[7]
                , (View) bindings[13]
                , (View) bindings[12]
        );
        // Removes the markers data binding left on these views so it could find them while
        // mapping.
        this.fixedBuy1Rate.setTag(null);
        this.fixedBuy1Volume.setTag(null);
        this.fixedSell1Rate.setTag(null);
        this.fixedSell1Volume.setTag(null);
        this.fixedTurnoverText.setTag(null);
        this.fixedVolumeText.setTag(null);
        this.growChartImpl.setTag(null);
        // initialize
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    public void setViewModel(@Nullable StockDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 makes the next pass re-read both LiveData fields from the new model and
            // re-register their observers.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change flagged during this pass
            // sets a bit in the field again and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String tempFixedBuy1Rate = null;
        String tempFixedSell1Rate = null;
        String tempFixedBuy1Volume = null;
        String tempFixedSell1Volume = null;
        String tempFixedVolume = null;
        String tempPrice = null;
        String tempFixedTurnover = null;
        List<Map<String, String>> marketMinute = null;
        StockDetailViewModel viewModel = this.viewModel;
        String tempPriceChangeRate = null;
        LiveData<List<Map<String, String>>> tempMarketMinute;
        LiveData<StockDataBean> tempStockData;

        // 0xf covers all four bits; any of them means at least one input may differ.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.marketMinutes
                tempMarketMinute = viewModel.marketMinutes;
                // read viewModel.stockData
                tempStockData = viewModel.stockData;
            } else {
                tempMarketMinute = null;
                tempStockData = null;
            }
            // Registering on every pass moves observation to whatever LiveData the current model
            // holds; a null model passes null, which drops the registration for that slot.
            updateLiveDataRegistration(0, tempMarketMinute);
            updateLiveDataRegistration(1, tempStockData);


            if (tempMarketMinute != null) {
                // read viewModel.marketMinutes.getValue()
                marketMinute = tempMarketMinute.getValue();
            }

            StockDataBean androidXReposApiStockStockDataStockDataBeanstockDataJava = null;
            if (tempStockData != null) {
                // read viewModel.stockData.getValue()
                androidXReposApiStockStockDataStockDataBeanstockDataJava = tempStockData.getValue();
            }


            // 0xe leaves out 0x1, so a new minute list alone skips reading the text fields and the
            // text views keep their earlier values.
            if ((dirtyFlags & 0xeL) != 0) {
                // With no stock data, every text value stays null and is handed to the adapters as
                // null.
                if (androidXReposApiStockStockDataStockDataBeanstockDataJava != null) {
                    // read viewModel.stockData.getValue().getFixed_buy1_volume()
                    tempFixedBuy1Volume = androidXReposApiStockStockDataStockDataBeanstockDataJava.getFixed_buy1_volume();
                    // read viewModel.stockData.getValue().getFixed_sell1_volume()
                    tempFixedSell1Volume = androidXReposApiStockStockDataStockDataBeanstockDataJava.getFixed_sell1_volume();
                    // read viewModel.stockData.getValue().getFixed_volume()
                    tempFixedVolume = androidXReposApiStockStockDataStockDataBeanstockDataJava.getFixed_volume();
                    // read viewModel.stockData.getValue().getPrice()
                    tempPrice = androidXReposApiStockStockDataStockDataBeanstockDataJava.getPrice();
                    // read viewModel.stockData.getValue().getFixed_turnover()
                    tempFixedTurnover = androidXReposApiStockStockDataStockDataBeanstockDataJava.getFixed_turnover();

                    // both rate views show the price
                    tempFixedBuy1Rate = tempPrice;
                    tempFixedSell1Rate = tempPrice;
                }
            }


            // The change rate is read outside the 0xe check because the chart needs it even when
            // only the minute list changed (flag 0x1).
            if (androidXReposApiStockStockDataStockDataBeanstockDataJava != null) {
                // read viewModel.stockData.getValue().getPrice_change_rate()
                tempPriceChangeRate = androidXReposApiStockStockDataStockDataBeanstockDataJava.getPrice_change_rate();
            }
        }


        // Example: marketMinutes posts a new list, onMarketListChanged sets 0x1, and here 0x1 &
        // 0xe is 0, so only the chart below is updated.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapters.setFormattedString(this.fixedBuy1Rate, tempFixedBuy1Rate);
            BindingAdapters.setVolumeText(this.fixedBuy1Volume, tempFixedBuy1Volume);
            TextViewBindingAdapters.setFormattedString(this.fixedSell1Rate, tempFixedSell1Rate);
            BindingAdapters.setVolumeText(this.fixedSell1Volume, tempFixedSell1Volume);
            BindingAdapters.setTextBigValueFormat(this.fixedTurnoverText, tempFixedTurnover);
            BindingAdapters.setVolumeText(this.fixedVolumeText, tempFixedVolume);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The chart always receives the minute list and the change rate together; either may
            // be null when the model or its data is missing.
            BindingAdapters.setGrowMinuteData(this.growChartImpl, marketMinute, tempPriceChangeRate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone passes every mask in executeBindings, so older
            // bits add nothing.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0:
                return onMarketListChanged((MutableLiveData<List<Map<String, String>>>) object, fieldId);
            case 1:
                return onStockDataChanged((MutableLiveData<StockDataBean>) object, fieldId);
        }
        return false;
    }

    private boolean onMarketListChanged(MutableLiveData<List<Map<String, String>>> p, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives with BR._all; any other field id leaves the flags alone.
            case BR._all: {
                synchronized (this) {
                        // 0x1 updates only the chart on the next pass.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onStockDataChanged(MutableLiveData<StockDataBean> p, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        // 0x2 updates both the text views and the chart on the next pass.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Returns true only for BR.viewModel, the single variable this binding accepts; any other
        // id reports false to the caller.
        if (BR.viewModel == variableId) {
            setViewModel((StockDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
