/*
 * Feeds two binding adapters from two view models: the chart gets the minute list, and
 * chartViewWrap gets the three-level list plus the close price, source and symbol type. Five
 * LiveData sources are observed at local ids 0 to 4, in that order. A change to one sets its bit
 * and requests a rebind. executeBindings then reruns only the adapter call whose mask holds a set
 * bit, re-registering that call's sources, so a replaced model's LiveData is no longer observed.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.StockMinuteData;
import com.dormelio.moudle_market.model.ThreeBean;
import com.dormelio.moudle_market.viewmodel.MinuteViewModel;
import com.dormelio.moudle_market.viewmodel.StockListDetailViewModel;

import java.util.List;

import binding.BR;
import binding.BindingAdapters;

/**
 * Binds the minute chart to minuteViewModel.minuteLiveData (bindMPChartMinuteData) and the order
 * book to minuteViewModel.mThreeBeanList with the quote's close price, source and symbol type of
 * stockListViewModel (bindWuDangThreeData). Bits: 0x1 minutes, 0x2 order book, 0x4 close price,
 * 0x8 source, 0x10 symbol type, 0x20 minuteViewModel, 0x40 stockListViewModel, 0x80 all.
 */
public class FragmentChartMinuteBindingImpl extends FragmentChartMinuteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All thirteen child views are found by id at slots 1 to 13, and only the root's tag is
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_toggle_icon, 1);
        sViewsWithIds.put(R.id.rv_transaction_details, 2);
        sViewsWithIds.put(R.id.chart_toggle_btn, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.chart_stock3, 5);
        sViewsWithIds.put(R.id.rx_gslland_screen, 6);
        sViewsWithIds.put(R.id.tv_minute_info, 7);
        sViewsWithIds.put(R.id.chart, 8);
        sViewsWithIds.put(R.id.scroll_view2, 9);
        sViewsWithIds.put(R.id.transaction_buy_scale, 10);
        sViewsWithIds.put(R.id.chart_rl_view, 11);
        sViewsWithIds.put(R.id.chart_view_wrap, 12);
        sViewsWithIds.put(R.id.tv_wu_dang, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChartMinuteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are allocated: the root plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChartMinuteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observed LiveData.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dormelio.moudle_market.ui.view.chart.ProgressBarView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in both masks, 0xa1 and 0xfe, so the first pass runs both adapters,
                // passing nulls where a model is missing.
                mDirtyFlags = 0x80L;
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
        // Ids are checked in turn. An unknown id returns false, and a value of the wrong type for
        // a known id fails on the cast.
        if (BR.minuteViewModel == variableId) {
            setMinuteViewModel((MinuteViewModel) variable);
        }
        else if (BR.stockListViewModel == variableId) {
            setStockListViewModel((StockListDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinuteViewModel(@Nullable MinuteViewModel minuteViewModel) {
        this.mMinuteViewModel = minuteViewModel;
        synchronized(this) {
            // 0x20 is in both masks, so a new minute model rebinds both the chart and
            // chartViewWrap.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.minuteViewModel);
        super.requestRebind();
    }

    @Override
    public void setStockListViewModel(@Nullable StockListDetailViewModel stockListViewModel) {
        this.mStockListViewModel = stockListViewModel;
        synchronized(this) {
            // 0x40 is only in the 0xfe mask: a new stock-list model rebinds chartViewWrap but
            // leaves the chart alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.stockListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 4, or field ids other than BR._all, are refused without a rebind.
        // Otherwise the id becomes the bit: source at id 3 gives 1 << 3 = 0x8, and 0x8 & 0xa1 is
        // zero, so only the chartViewWrap call reruns.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed together under the lock, so a value posted while the
        // adapters run sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MinuteViewModel minuteViewModel = mMinuteViewModel;
        StockListDetailViewModel stockListViewModel = mStockListViewModel;

        // minutes: 0x1 | 0x20 | 0x80
        if ((dirtyFlags & 0xa1L) != 0) {
            // A null model gives a null LiveData and a null list, and the chart adapter still
            // runs.
            MutableLiveData<List<StockMinuteData>> minutes = minuteViewModel == null ? null : minuteViewModel.minuteLiveData;
            // Registering null at id 0 removes any observer left on the previous model's minute
            // LiveData.
            updateLiveDataRegistration(0, minutes);
            BindingAdapters.setMinuteChartData(this.chart, minutes == null ? null : minutes.getValue(), false);
        }
        // order book: 0x2 | 0x4 | 0x8 | 0x10 | 0x20 | 0x40 | 0x80
        if ((dirtyFlags & 0xfeL) != 0) {
            MutableLiveData<List<ThreeBean>> levels = minuteViewModel == null ? null : minuteViewModel.mThreeBeanList;
            MutableLiveData<String> closePrice = stockListViewModel == null ? null : stockListViewModel.closePrice;
            MutableLiveData<String> source = stockListViewModel == null ? null : stockListViewModel.source;
            MutableLiveData<String> symbolType = stockListViewModel == null ? null : stockListViewModel.symbolType;
            // All four sources are re-registered together because the single adapter call needs
            // every current value. Example: a new closePrice sets 0x4, which is in 0xfe, so
            // levels, close price, source and symbol type are all reread.
            updateLiveDataRegistration(1, levels);
            updateLiveDataRegistration(2, closePrice);
            updateLiveDataRegistration(3, source);
            updateLiveDataRegistration(4, symbolType);
            // Each missing LiveData is passed as a null value, so the adapter always receives four
            // arguments even when only one source changed.
            BindingAdapters.setWuDangThreeData(this.chartViewWrap, levels == null ? null : levels.getValue(),
                    closePrice == null ? null : closePrice.getValue(), source == null ? null : source.getValue(),
                    symbolType == null ? null : symbolType.getValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
