/*
 * Drives fm_index_stock from an IndexStockViewModel. It colours one of five tab views from the
 * model's tab index LiveData, sends tab clicks back through setTabIndex, and shows the option row
 * only on page 2. The constructor maps the inflated hierarchy into a 13-slot array: slots 1–7 go
 * to the base class, and slots 8–12 become the tabs. setViewModel and invalidateAll set dirty bits
 * and request a rebind. executeBindings then redraws every tab and re-registers the LiveData, so
 * later value changes come back through onFieldChange.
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

public class FmIndexStockBindingImpl extends FmIndexStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide where mapBindings stores each view with an id, and they must
        // match the casts in the private constructor. Slot 0 is the root and slots 8–12 hold the
        // tabs.
        sViewsWithIds.put(R.id.x_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.option_layout, 3);
        sViewsWithIds.put(R.id.tv_option, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.more_view, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmIndexStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root, the seven views with ids and the five tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FmIndexStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 is taken by the tab index
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.dormelio.common.ui.view.XLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tabs is already allocated at this point, because instance field initializers run right
        // after the super call and before this loop.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = (android.widget.TextView) bindings[8 + i];
            tabs[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits. executeBindings does not look at which bit is set and
                // always rebinds everything.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.IndexStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.IndexStockViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** The page tabs (tagged views), in page order. */
    private final android.widget.TextView[] tabs = new android.widget.TextView[5];

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change on local field 0, the tab index LiveData, counts. Returning true makes the
        // base class schedule executeBindings.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        com.dormelio.moudle_market.viewmodel.IndexStockViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Integer> tabIndex = viewModel == null ? null : viewModel.getTabIndex();
        // A null model gives a null LiveData here, and registering null drops the previous
        // observation, so an old model's tab changes stop reaching this binding.
        updateLiveDataRegistration(0, tabIndex);
        // Falls back to page 0 when there is no model or no value yet. For example, a value of 3
        // colours tabs[3] with the selected colour and hides optionLayout.
        int selected = tabIndex == null || tabIndex.getValue() == null ? 0 : tabIndex.getValue();
        for (int i = 0; i < tabs.length; i++) {
            // A copy per iteration is needed because the lambda may capture only an effectively
            // final variable. Clicking tabs[3] calls setTabIndex(3).
            final int page = i;
            tabs[i].setTextColor(i == selected ? 0xFFDF2D45 : 0xFF666F83);
            // With no model, each tab's click listener is cleared.
            tabs[i].setOnClickListener(viewModel == null ? null : v -> viewModel.setTabIndex(page));
        }
        // the quarter option applies to the 财务 page only
        optionLayout.setVisibility(selected == 2 ? View.VISIBLE : View.GONE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
