package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

import binding.BR;

public class FragmentChartMinuteBindingImpl extends FragmentChartMinuteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChartMinuteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[11]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[12]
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
                mDirtyFlags = 0x4L;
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
        if (BR.minuteViewModel == variableId) {
            setMinuteViewModel((com.dormelio.moudle_market.viewmodel.MinuteViewModel) variable);
        }
        else if (BR.stockListViewModel == variableId) {
            setStockListViewModel((com.dormelio.moudle_market.viewmodel.StockListDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinuteViewModel(@Nullable com.dormelio.moudle_market.viewmodel.MinuteViewModel minuteViewModel) {
        this.mMinuteViewModel = minuteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.minuteViewModel);
        super.requestRebind();
    }

    @Override
    public void setStockListViewModel(@Nullable com.dormelio.moudle_market.viewmodel.StockListDetailViewModel stockListViewModel) {
        this.mStockListViewModel = stockListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stockListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
