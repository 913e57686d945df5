/*
 * Binds CreatorActDetailViewModel to the detail screen and keeps the header in step with the view
 * model's detail LiveData. setViewModel marks bit 0 and schedules a rebind. executeBindings then
 * registers the LiveData from detailData() in observer slot 0 and copies the current value's name
 * (to two views), description, end time and image into the header. When that LiveData changes,
 * onFieldChange marks bit 2 and requests another rebind, which repeats the same reads. A null view
 * model or null value leaves the texts null.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.module_community.R;
import com.dormelio.module_community.viewmodel.CreatorActDetailViewModel;

public class LayoutCreatorActDetailBindingImpl extends LayoutCreatorActDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 are found by id. Slot 0 (the root) and slot 21 (the finished-tag image)
        // have no id entry, so the array has 22 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.head_layout, 2);
        sViewsWithIds.put(R.id.iv_act_img, 3);
        sViewsWithIds.put(R.id.tv_act_name, 4);
        sViewsWithIds.put(R.id.tv_act_desc, 5);
        sViewsWithIds.put(R.id.ll_visitors, 6);
        sViewsWithIds.put(R.id.action_row, 7);
        sViewsWithIds.put(R.id.invite_view, 8);
        sViewsWithIds.put(R.id.search_view, 9);
        sViewsWithIds.put(R.id.tab_bar, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.tv_sort, 12);
        sViewsWithIds.put(R.id.x_layout, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.title_bar, 15);
        sViewsWithIds.put(R.id.back_container, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.collapsed_title, 18);
        sViewsWithIds.put(R.id.iv_more, 19);
        sViewsWithIds.put(R.id.rule_view, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    // the finished tag (bindActIsHaveFinishedTag on the activity's end time)
    @NonNull
    private final android.widget.ImageView mboundView21;

    public LayoutCreatorActDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutCreatorActDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, used for the detail LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.dormelio.common.ui.view.XLayout) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit set so the first rebind fills the header even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Bit 2, set when the LiveData changes, also counts as pending.
     */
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
        // Only BR.viewModel is recognised; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CreatorActDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreatorActDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported for the observed LiveData arrives with BR._all. It sets bit 2 and
        // returns true, which asks the base class for a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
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
        CreatorActDetailViewModel viewModel = mViewModel;
        // Registering again on each rebind points slot 0 at the current view model's LiveData;
        // passing null when there is no view model drops the old observation.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.detailData() : null);
        // Reads the LiveData's current value directly. An unset LiveData gives null, which sets
        // the texts below to null.
        com.dormelio.module_community.bean.CreatorActDetailBean detail = viewModel != null ? viewModel.detailData().getValue() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActName, detail == null ? null : detail.getName());
        // The collapsed title mirrors the activity name.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsedTitle, detail == null ? null : detail.getName());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActDesc, detail == null ? null : detail.getDsc());
        // Passes the end time, which may be null, to setActFinishedTag for the image view in slot
        // 21.
        com.dormelio.zt_new_common.mvvm.bind.CommunityBindingKt.setActFinishedTag(this.mboundView21, detail == null ? null : detail.getEnd_time());
        // Only a non-null image is loaded; with none, ivActImg keeps whatever it showed before.
        if ((detail == null ? null : detail.getImg()) != null) com.bumptech.glide.Glide.with(this.ivActImg).load(detail == null ? null : detail.getImg()).into(this.ivActImg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
