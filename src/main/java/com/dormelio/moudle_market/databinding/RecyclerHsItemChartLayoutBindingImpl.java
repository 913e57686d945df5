/*
 * Concrete binding for recycler_hs_item_chart_layout that writes a MarketTotalBean's rise, flat
 * and fall counts into six text views. The constructor maps thirteen views, passes slots 1 to 9 to
 * the base class, keeps the root and slots 10 to 12 privately, then calls invalidateAll.
 * mDirtyFlags holds one bit per cause: 0x1 for the bean, 0x2 for the view model and 0x4 for full
 * invalidation. Setters OR in their bit and request a rebind. executeBindings snapshots and clears
 * the flags, then rewrites the texts only when a relevant bit is set and a bean exists.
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

public class RecyclerHsItemChartLayoutBindingImpl extends RecyclerHsItemChartLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the bindings-array slot for that view, and these numbers must match the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.distribution_layout, 1);
        sViewsWithIds.put(R.id.distribution_toggle, 2);
        sViewsWithIds.put(R.id.chart_layout, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.summary_text, 6);
        sViewsWithIds.put(R.id.good_company_entry, 7);
        sViewsWithIds.put(R.id.detail_first_entry, 8);
        sViewsWithIds.put(R.id.detail_second_entry, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views in slots 10 to 12 have no id, so they can be reached only through these private
     * fields.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    public RecyclerHsItemChartLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the nine id-mapped views at 1 to 9, and three more views
        // at 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RecyclerHsItemChartLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // Assigns 0x4 rather than ORing, which drops any pending 0x1 or 0x2. The texts
                // still refresh because 0x4 alone passes the 0x5 mask in executeBindings.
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
        // An unknown id leaves the binding untouched and returns false.
        if (BR.marketTotalBean == variableId) {
            setMarketTotalBean((com.dormelio.moudle_market.newmarket.bean.MarketTotalBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.market.list.HuShenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarketTotalBean(@Nullable com.dormelio.moudle_market.newmarket.bean.MarketTotalBean marketTotalBean) {
        this.mMarketTotalBean = marketTotalBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.marketTotalBean);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.market.list.HuShenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask. For example, flags 0x2 & 0x5 = 0, so setting only
            // the view model rewrites no text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and triggers a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.newmarket.bean.MarketTotalBean bean = mMarketTotalBean;
        // Example: after setMarketTotalBean the flags give 0x1 & 0x5 = 1, so the texts update.
        // With a null bean nothing is written and the views keep their previous text.
        if ((dirtyFlags & 0x5L) != 0 && bean != null) {
            titleText.setText("上涨 " + bean.getRose());
            subtitleText.setText("平盘 " + bean.getFlat());
            summaryText.setText("下跌 " + bean.getFall());
            mboundView10.setText("涨停 " + bean.getRose10() + "  跌停 " + bean.getFall10() + "  停牌 " + bean.getDelist());
            // Each summary line joins several bean counts with two-space separators, one range per
            // segment.
            mboundView11.setText("涨 >7% " + bean.getRose7_10() + "  4-7% " + bean.getRose4_7() + "  2-4% " + bean.getRose2_4()
                    + "  1-2% " + bean.getRose1_2() + "  0-1% " + bean.getRose0_1());
            mboundView12.setText("跌 >7% " + bean.getFall7_10() + "  4-7% " + bean.getFall4_7() + "  2-4% " + bean.getFall2_4()
                    + "  1-2% " + bean.getFall1_2() + "  0-1% " + bean.getFall0_1());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
