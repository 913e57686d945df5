/*
 * Binds an AssetAllocationViewModel and a StateViewModel to a screen layout whose views are mapped
 * into a 15-slot array. Each setter sets its own dirty bit, 0x1 or 0x2, invalidateAll sets 0x4 and
 * a LiveData change sets 0x8, and each of these leads to a rebind. executeBindings clears the
 * flags without inspecting them and observes the banner LiveData in local slot 0. When the banner
 * has an image URL, it loads that image into bannerView with Glide.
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
import com.dormelio.module_community.viewmodel.AssetAllocationViewModel;

public class FmAssetAllocationBindingImpl extends FmAssetAllocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root LinearLayout takes slot 0, so these fourteen ids use 1 to 14 and the array
        // passed to mapBindings has 15 entries.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.header_background, 4);
        sViewsWithIds.put(R.id.title_row, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.create_combination_icon, 7);
        sViewsWithIds.put(R.id.banner_view, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.match_row, 10);
        sViewsWithIds.put(R.id.match_tab_layout, 11);
        sViewsWithIds.put(R.id.match_more_view, 12);
        sViewsWithIds.put(R.id.match_view_pager, 13);
        sViewsWithIds.put(R.id.post_recycler_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmAssetAllocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FmAssetAllocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observable slots; executeBindings uses slot 0 for the banner
        // LiveData.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4; because executeBindings ignores
                // which bit is set, this only has to be nonzero.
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
        // Two ids are accepted and any other returns false; a value of the wrong type for an
        // accepted id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((AssetAllocationViewModel) variable);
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
    public void setViewModel(@Nullable AssetAllocationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The flag keeps hasPendingBindings true until the scheduled executeBindings clears
            // it.
            mDirtyFlags |= 0x1L;
        }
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
        // Slot 0 is the only observed slot, so this catches a new banner value; returning true
        // marks the binding for a rebind.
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
            // The flags are cleared before the views are touched, so a flag set during the pass
            // survives to the next one.
            mDirtyFlags = 0;
        }
        AssetAllocationViewModel viewModel = mViewModel;
        StateViewModel stateViewModel = mStateViewModel;
        // Registration is redone each pass so observation follows a newly set view model; null
        // removes any earlier registration.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getBanner() : null);
        // Example: a banner whose getImage_url() returns a non-null string is loaded into
        // bannerView. If the view model, the banner value or its URL is null, nothing is loaded
        // and bannerView keeps whatever it showed before.
        if ((viewModel != null && viewModel.getBanner().getValue() != null ? viewModel.getBanner().getValue().getImage_url() : null) != null) com.bumptech.glide.Glide.with(this.bannerView).load(viewModel != null && viewModel.getBanner().getValue() != null ? viewModel.getBanner().getValue().getImage_url() : null).into(this.bannerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
