/*
 * Concrete hot-topic binding that feeds the view model's topicList LiveData into the RecyclerView.
 * Setting the model or invalidating sets dirty bits and requests a rebind. executeBindings
 * snapshots and clears the bits, registers topicList as observed field 0 and submits its current
 * value. When that LiveData notifies, onFieldChange sets bit 0x1 so the next rebind submits again.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.ui.view.XLayout;
import com.dormelio.module_community.R;
import com.dormelio.module_community.bean.TopicDetailsBean;
import com.dormelio.module_community.viewmodel.HotTopicViewModel;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import binding.BR;

/**
 * Binds the hot topic list: the view model's topicList goes to recyclerView.
 */
public class ActivityHotTopicBindingImpl extends ActivityHotTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 6 has no id entry. The constructor still casts bindings[6] to the RecyclerView and
     * clears its tag, so that view is reached as a bound view rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.back_image, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.share_image, 5);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.empty_image, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.count_text, 11);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityHotTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 is the root CoordinatorLayout, and slots 1 to 11 are passed to the
        // base constructor in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityHotTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one observed field: 0 is hotTopicViewModel.topicList
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (AppBarLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[7]
            , (ImageView) bindings[8]
            , (Toolbar) bindings[9]
            , (XLayout) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. On its own it is enough for executeBindings to
                // run the list binding, because it passes the 0x7 check.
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
        if (BR.hotTopicViewModel == variableId) {
            setHotTopicViewModel((HotTopicViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHotTopicViewModel(@Nullable HotTopicViewModel hotTopicViewModel) {
        // Only a rebind is requested here; unlike setItem, no notifyPropertyChanged is sent for
        // this variable.
        this.hotTopicViewModel = hotTopicViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on field 0, the registered topicList, sets bit 0x1. Anything
        // else returns false, so no rebind is scheduled.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so a change that arrives while
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotTopicViewModel viewModel = hotTopicViewModel;
        // 0x7 covers all three bits. For example, flags 0x2 after setHotTopicViewModel give 0x2 &
        // 0x7 = 0x2, so the list is rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<List<TopicDetailsBean>> topicList = viewModel != null ? viewModel.getTopicList() : null;
            // A null model passes null here, which drops any earlier topicList registration.
            updateLiveDataRegistration(0, topicList);
            List<TopicDetailsBean> list = topicList != null ? topicList.getValue() : null;
            RecyclerViewBindingKt.submitList(this.recyclerView, list, null, null);
        }
    }
    // dirty flags: 0x1 topicList value, 0x2 hotTopicViewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
