/*
 * Feeds the view model's fund list LiveData into the fragment's RecyclerView. Setting the view
 * model or changing the list sets a dirty bit and requests a rebind. executeBindings then
 * re-registers the LiveData at slot 0 and submits its current value to the recycler view. Flags
 * are shared state guarded by synchronizing on the instance.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.ui.view.XLayout;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.fund.MarketFundBean;
import com.dormelio.moudle_market.viewmodel.MarketFundChildViewModel;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import binding.BR;

import java.util.List;

public class FragmentMarketFundChlidBindingImpl extends FragmentMarketFundChlidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The XLayout and the refresh layout are found by id at indexes 2 and 3. Index 0 is the
        // root and index 1 the tagged recycler view.
        sViewsWithIds.put(R.id.market_fund_XLayout, 2);
        sViewsWithIds.put(R.id.market_fund_smart_refresh, 3);
    }
    /**
     * Kept only in this class; the abstract binding exposes no field for the root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentMarketFundChlidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMarketFundChlidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot is reserved, for fundBeans at local field id 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (XLayout) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so the next pass re-reads and resubmits the list.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MarketFundChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MarketFundChildViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFundList((MutableLiveData<List<MarketFundBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-value changes (BR._all) and sets bit 0x1.
     */
    private boolean onChangeFundList(MutableLiveData<List<MarketFundBean>> ViewModelFundBeans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MarketFundChildViewModel viewModel = this.viewModel;
        List<MarketFundBean> viewModelFundBeansGetValue = null;
        MutableLiveData<List<MarketFundBean>> viewModelFundBeans = null;

        // 0x7 is the union of the list, view model and invalidate bits, so any of the three
        // refreshes the list.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelFundBeans = viewModel.fundBeans;
                }
            // Registering at slot 0 moves the observer to the current view model's LiveData, or
            // clears it when there is none.
            updateLiveDataRegistration(0, viewModelFundBeans);


                if (viewModelFundBeans != null) {
                    viewModelFundBeansGetValue = viewModelFundBeans.getValue();
                }
        }
        // Submits the current list, possibly null, with null for the last two arguments of
        // submitList.
        if ((dirtyFlags & 0x7L) != 0) {
                RecyclerViewBindingKt
                    .submitList(this.recyclerView, viewModelFundBeansGetValue, null, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fundBeans
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
