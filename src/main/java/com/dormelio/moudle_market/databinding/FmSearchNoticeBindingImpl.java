/*
 * Drives the notice search layout from a SearchNoticeViewModel. Setting the model, or a change in
 * either of its two LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then consumes those bits to choose which RecyclerView shows and to submit the
 * notice list. Registration slot 0 watches the loading state and slot 1 the notice list, and
 * onFieldChange maps them back to bits 0x1 and 0x2. All flag access is under the object's lock, so
 * a change that arrives during a rebind is kept for the next pass.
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

public class FmSearchNoticeBindingImpl extends FmSearchNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refresh_layout has no binding expression, so it is found by id into slot 1; the root and
        // both RecyclerViews are found by their tags.
        sViewsWithIds.put(R.id.refresh_layout, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmSearchNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FmSearchNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching LiveData registration slots 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeRecyclerView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers both blocks of executeBindings, because both masks include
                // it.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.dormelio.moudle_market.viewmodel.SearchNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.SearchNoticeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 with a whole-object change count. For example, slot 1 sets 1L << 1 =
        // 0x2, the notice-list bit.
        if (localFieldId >= 0 && localFieldId <= 1 && fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.viewmodel.SearchNoticeViewModel viewModel = mViewModel;
        // Mask 0xd = 0x8 | 0x4 | 0x1, so this block reruns on invalidate-all, a new view model or
        // a loading-state change.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Boolean> loadingState = viewModel != null ? viewModel.getLoadingState() : null;
            updateLiveDataRegistration(0, loadingState);
            // A null LiveData or a null value counts as false, which shows recyclerView and hides
            // noticeRecyclerView.
            boolean searching = loadingState != null && Boolean.TRUE.equals(loadingState.getValue());
            this.noticeRecyclerView.setVisibility(searching ? View.VISIBLE : View.GONE);
            this.recyclerView.setVisibility(searching ? View.GONE : View.VISIBLE);
        }
        // Mask 0xe = 0x8 | 0x4 | 0x2, so a loading-state change alone does not resubmit the list.
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<List<StockSearchBean>> noticeList = viewModel != null ? viewModel.getNoticeList() : null;
            // Registering before reading means the next change to this LiveData calls
            // onFieldChange with slot 1. Passing null removes any earlier observer in that slot.
            updateLiveDataRegistration(1, noticeList);
            RecyclerViewBindingKt.submitList(this.noticeRecyclerView, noticeList != null ? noticeList.getValue() : null, null, null);
        }
    }
    // dirty flags: 0x1 loadingState value, 0x2 noticeList value, 0x4 viewModel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
