/*
 * Concrete binding for the topic details screen that both finds 29 views and binds topic data into
 * four text views. The static table maps each view id to a slot, mapBindings fills a 30-slot array
 * from the root, and the constructor casts the slots into the base fields and keeps slot 0, the
 * CoordinatorLayout root, for itself. Setting either variable ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings then clears the flags, registers the view model's
 * topic-detail LiveData as observed field 0 and writes name, description, fan count and join state
 * from its current value.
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
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.module_community.viewmodel.TopicDetailsViewModel;

public class ActTopicDetailsBindingImpl extends ActTopicDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 29 follow the base constructor's parameter order, so adding a view means
        // renumbering here and in the cast list together.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.head_layout, 2);
        sViewsWithIds.put(R.id.tv_topic_name, 3);
        sViewsWithIds.put(R.id.tv_num_fans, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.action_row, 6);
        sViewsWithIds.put(R.id.tv_follow, 7);
        sViewsWithIds.put(R.id.tv_member, 8);
        sViewsWithIds.put(R.id.tv_topic_release, 9);
        sViewsWithIds.put(R.id.tv_home, 10);
        sViewsWithIds.put(R.id.manager_row, 11);
        sViewsWithIds.put(R.id.ll_one_manager, 12);
        sViewsWithIds.put(R.id.ll_two_manager, 13);
        sViewsWithIds.put(R.id.ll_three_manager, 14);
        sViewsWithIds.put(R.id.code_row, 15);
        sViewsWithIds.put(R.id.tv_comp_code, 16);
        sViewsWithIds.put(R.id.tv_fund_code, 17);
        sViewsWithIds.put(R.id.tv_fund_detail, 18);
        sViewsWithIds.put(R.id.rv_across, 19);
        sViewsWithIds.put(R.id.rl_search, 20);
        sViewsWithIds.put(R.id.tab_bar, 21);
        sViewsWithIds.put(R.id.tab_layout, 22);
        sViewsWithIds.put(R.id.tv_sort, 23);
        sViewsWithIds.put(R.id.view_page, 24);
        sViewsWithIds.put(R.id.title_bar, 25);
        sViewsWithIds.put(R.id.view_title_bg, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
        sViewsWithIds.put(R.id.iv_setting, 28);
        sViewsWithIds.put(R.id.iv_share, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActTopicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the 29 ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActTopicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the one executeBindings uses for the
        // topic-detail LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dormelio.module_community.view.ExpandableTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for a full invalidation, apart from 0x1 for viewModel, 0x2 for
                // stateViewModel and 0x8 for a field change.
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
        // Dispatches by BR id; an id matching neither variable returns false so the caller knows
        // nothing was set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TopicDetailsViewModel) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: setting the view model and then the state view model leaves the flags at
            // 0x3 until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel property changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setStateViewModel(@Nullable StateViewModel stateViewModel) {
        this.mStateViewModel = stateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported with BR._all is handled: it sets bit 0x8 and returns true, which
        // makes the base class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change that arrives mid-bind
            // sets them again and requests another pass.
            mDirtyFlags = 0;
        }
        TopicDetailsViewModel viewModel = mViewModel;
        StateViewModel stateViewModel = mStateViewModel;
        // Registers the LiveData as field 0, replacing any earlier one, so a new value posted
        // there reaches onFieldChange and triggers a rebind; with no view model the registration
        // is cleared.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getTopicDetail() : null);
        // detail is null when there is no view model or the LiveData holds no value yet; every
        // text below then falls back.
        com.dormelio.module_community.bean.TopicDetailsBean detail = viewModel != null ? viewModel.getTopicDetail().getValue() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicName, detail == null ? null : detail.getName());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, detail == null ? null : detail.getDsc());
        // Example: favor_uv 12 shows as "12 关注"; a null detail or a null count gives null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumFans, detail == null || detail.getFavor_uv() == null ? null : detail.getFavor_uv() + " 关注");
        // Only a favor_status equal to 1 shows "已加入"; a null detail, a null status or any other
        // value shows "+ 加入".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, detail != null && detail.getFavor_status() != null && detail.getFavor_status() == 1 ? "已加入" : "+ 加入");
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
