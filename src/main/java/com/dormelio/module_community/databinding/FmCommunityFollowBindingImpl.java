/*
 * Binds the follow feed screen. It looks up the id'd views once, keeps the follow and recommend
 * LiveData of the view model under observation, and hands their current values to rvFollow and
 * rvRecommend. A new view model, a LiveData value change or invalidateAll each set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits and refreshes only the lists they select.
 */
package com.dormelio.module_community.databinding;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.module_community.bean.CommunityFollowBean;
import com.dormelio.module_community.bean.CommunityRecommendBean;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;

import java.util.List;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.module_community.R;
import com.dormelio.module_community.viewmodel.CommunityFollowViewModel;

public class FmCommunityFollowBindingImpl extends FmCommunityFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, which
        // is why the array size below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.x_layout, 2);
        sViewsWithIds.put(R.id.scroll_content, 3);
        sViewsWithIds.put(R.id.rv_follow, 4);
        sViewsWithIds.put(R.id.recommend_title, 5);
        sViewsWithIds.put(R.id.tv_recommend_title, 6);
        sViewsWithIds.put(R.id.change_recommend, 7);
        sViewsWithIds.put(R.id.rv_recommend, 8);
        sViewsWithIds.put(R.id.rv_post, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmCommunityFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FmCommunityFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: local field 0 is the follow LiveData and local field 1
        // the recommend LiveData, the same ids that updateLiveDataRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.dormelio.common.ui.view.XLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs both list branches even when no view
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((CommunityFollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommunityFollowViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of the two LiveData count; anything else returns false and
        // causes no rebind.
        if (fieldId != BR._all || localFieldId > 1) return false;
        synchronized(this) {
            // Example: a new recommend value arrives as local field 1 and sets 0x2; since 0x2 &
            // 0xd is 0, the next pass resubmits only rvRecommend.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityFollowViewModel viewModel = mViewModel;
        // viewModel.followList() into rvFollow, viewModel.recommendList() into rvRecommend: 0x1 / 0x2
        // their values, 0x4 the view model, 0x8 all
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<List<CommunityFollowBean>> follows = viewModel == null ? null : viewModel.followList();
            // Re-registering on every pass moves the observer to the LiveData of the current view
            // model; a null view model leaves slot 0 unobserved.
            updateLiveDataRegistration(0, follows);
            RecyclerViewBindingKt.submitList(this.rvFollow, follows == null ? null : follows.getValue(), null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<List<CommunityRecommendBean>> recommends = viewModel == null ? null : (MutableLiveData) viewModel.recommendList();
            updateLiveDataRegistration(1, recommends);
            RecyclerViewBindingKt.submitList(this.rvRecommend, recommends == null ? null : recommends.getValue(), null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
