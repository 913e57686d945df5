/*
 * Pushes the financeList LiveData of a StockDetailFinanceViewModel into the RecyclerView's
 * adapter. Each pass re-registers an observer on the current financeList as local field 0. An
 * emission lands in onFieldChange, which sets bit 0x4 and so leads to another pass. Every pass
 * runs the whole binding whatever bits are set, and the list reaches the adapter only when the
 * value is non-null and the adapter is a BaseDataBindingAdapter.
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

public class FragmentStockDetailFinanceBindingImpl extends FragmentStockDetailFinanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStockDetailFinanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStockDetailFinanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the financeList observation.
        super(bindingComponent, root, 1
            , (com.dormelio.common.ui.view.XLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all, 0x1 the view model, and 0x4 a financeList emission.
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
            setViewModel((com.dormelio.moudle_market.viewmodel.StockDetailFinanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.StockDetailFinanceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the financeList slot with the all-fields id counts as a change; anything else
        // returns false.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /** The view model's financeList goes to the list's adapter (a BaseDataBindingAdapter). */
    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.viewmodel.StockDetailFinanceViewModel viewModel = mViewModel;
        // financeList is read as a field of the view model, not through a getter.
        androidx.lifecycle.MutableLiveData<java.util.List<Object>> financeList = viewModel == null ? null : viewModel.financeList;
        // Replaces any observer left from an earlier view model. With null the slot is cleared and
        // updates stop.
        updateLiveDataRegistration(0, financeList);
        // Example: an adapter set after the first pass gets the list only on the next emission or
        // rebind. A null value or another adapter type leaves the RecyclerView as it is. The
        // unchecked cast treats the adapter's item type as Object.
        if (financeList != null && financeList.getValue() != null
                && recyclerView.getAdapter() instanceof com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter) {
            ((com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter<Object, ?>) recyclerView.getAdapter()).submitList(financeList.getValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
