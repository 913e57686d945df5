/*
 * Drives the search screen from a SearchStockViewModel. The keyword LiveData picks which of the
 * two lists is visible, the stock list feeds resultRecycler and the history list feeds
 * stockRecycler. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and redoes only the
 * groups whose bits were set. Each pass re-registers the three LiveData sources at local ids 0 to
 * 2, so replacing the model moves observation to the new model's LiveData.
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
import com.dormelio.moudle_market.model.StockSearchBean;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;

import java.util.List;

import binding.BR;

public class FmSearchStockBindingImpl extends FmSearchStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only refresh_layout is found by id. The two RecyclerViews come from slots 2 and 3, which
        // are not id-mapped, and the constructor clears their tags after they are found.
        sViewsWithIds.put(R.id.refresh_layout, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmSearchStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated: the root LinearLayout at 0, the refresh layout at 1 and the
        // two RecyclerViews at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FmSearchStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultRecycler.setTag(null);
        this.stockRecycler.setTag(null);
        setRootTag(root);
        // This sets 0x10, so the first pass fills every group even with no model set. In that case
        // results are hidden, history is shown and both lists receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed, because 0x10 alone already selects every
                // group in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false and changes nothing. A value of the wrong type under
        // BR.viewModel throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.SearchStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.SearchStockViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in all three masks used by executeBindings, so a new model refreshes the
            // visibility and both lists.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 match the registrations in executeBindings, and shifting the id gives the
        // bit. For example, a new historyList value (id 2) sets 0x4, and only the history group
        // reruns.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.viewmodel.SearchStockViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<Boolean> keywordLive = viewModel != null ? viewModel.getKeywordLive() : null;
            updateLiveDataRegistration(0, keywordLive);
            // Only an explicit TRUE counts as searching; a null model, LiveData or value shows the
            // history list. Example: a TRUE value sets 0x1, and 0x1 & 0x19 is nonzero, so
            // resultRecycler becomes VISIBLE and stockRecycler GONE. 0x1 & 0x1a and 0x1 & 0x1c are
            // zero, so neither list is resubmitted.
            boolean searching = keywordLive != null && Boolean.TRUE.equals(keywordLive.getValue());
            this.resultRecycler.setVisibility(searching ? View.VISIBLE : View.GONE);
            this.stockRecycler.setVisibility(searching ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<List<StockSearchBean>> stockList = viewModel != null ? viewModel.getStockList() : null;
            updateLiveDataRegistration(1, stockList);
            RecyclerViewBindingKt.submitList(this.resultRecycler, stockList != null ? stockList.getValue() : null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<List<StockSearchBean>> historyList = viewModel != null ? viewModel.getHistoryList() : null;
            updateLiveDataRegistration(2, historyList);
            RecyclerViewBindingKt.submitList(this.stockRecycler, historyList != null ? historyList.getValue() : null, null, null);
        }
    }
    // dirty flags: 0x1 keywordLive value, 0x2 stockList value, 0x4 historyList value, 0x8 viewModel, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
