/*
 * Binds a tab strip to a SnapPageViewModel. The selected tab is kept two-way in sync with the
 * pageIndex LiveData. A separate View and the tabs are hidden or shown from the loading LiveData,
 * and the tab titles are built from getSecNames. Each trigger sets a bit in mDirtyFlags: bit 0 for
 * pageIndex, bit 1 for loading, bit 2 for a new view model and bit 3 for a full rebind.
 * executeBindings tests masks of those bits to decide which values to reread and which view
 * adapters to call.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.lib_common.mvvm.bind.TabLayoutBindingAdapter;
import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters;
import com.dormelio.modele_home_ai.R;

import binding.BR;

public class FragmentSnapPageBindingImpl extends FragmentSnapPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager is mapped by id, into slot 3. The root, the tab layout and the extra View
        // fill slots 0, 1 and 2, which is why mapBindings is given four slots.
        sViewsWithIds.put(R.id.vp2_snap_page, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // Writes the tab layout's selected position back into viewModel.pageIndex
    private androidx.databinding.InverseBindingListener viewModelPageIndexAttrChanged = new androidx.databinding.InverseBindingListener()  {
        @Override
        public void onChange() {
            // Reads the tab layout's current position, which is then pushed into the view model's
            // LiveData.
            java.lang.Integer viewModelPageIndexGetValue = TabLayoutBindingAdapter.getSelectedPosition(tabLayout);
            com.dormelio.module_home_ai.viewModel.SnapPageViewModel viewModel = FragmentSnapPageBindingImpl.this.viewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageIndex = null;

                // If there is no view model, or it returns a null LiveData, the tab selection is
                // dropped and nothing is stored.
                if (viewModel != null) {
                    // read viewModel.pageIndex
                    viewModelPageIndex = viewModel.getPageIndexLiveData();

                    if (viewModelPageIndex != null) {
                        viewModelPageIndex.setValue(viewModelPageIndexGetValue);
                    }
                }

        }
    };

    public FragmentSnapPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSnapPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 holds the pageIndex LiveData and slot 1 holds the loading
        // LiveData. These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[2];
        this.mboundView1.setTag(null);
        // Clears the mapping tags on the views that carry bindings before the root is claimed by
        // setRootTag.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3. Every mask in executeBindings includes bit 3, so the first pass
                // recomputes every value and also installs the tab listener.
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
            setViewModel((com.dormelio.module_home_ai.viewModel.SnapPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.module_home_ai.viewModel.SnapPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 2 and does not register the view model itself, so changes inside it are
            // noticed only through its LiveData or a new setViewModel call. For example, flags 0x4
            // pass the 0xd, 0xe and 0xc tests but fail 0x8, so values and tabs are refreshed
            // without reinstalling the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageIndex, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other id is ignored and returns false,
        // so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A change that arrives while binding
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.module_home_ai.viewModel.SnapPageViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageIndex = null;
        java.lang.Integer viewModelPageIndexGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueNot = false;
        java.lang.String[] viewModelGetSecNames = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers bits 0, 2 and 3, so pageIndex is reread on its own change, on a new
            // view model or on a full rebind. A loading-only change (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageIndex
                        viewModelPageIndex = viewModel.getPageIndexLiveData();
                    }
                    // Re-registers slot 0 on every pass. Passing null unregisters the previously
                    // observed LiveData when the view model or its LiveData is gone. LiveData
                    // updates reach the binding only after a lifecycle owner is set on it.
                    updateLiveDataRegistration(0, viewModelPageIndex);


                    if (viewModelPageIndex != null) {
                        // read viewModel.pageIndex.getValue()
                        viewModelPageIndexGetValue = viewModelPageIndex.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // safeUnbox turns null into false, so a missing view model or a loading value
                    // of null yields true here. That is the same value produced when loading is
                    // false.
                    viewModelLoadingGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // Mask 0xc covers only bits 2 and 3. The array from getSecNames is read only on a new
            // view model or a full rebind, so changing it in place is not shown until one of those
            // happens.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getSecNames()
                        viewModelGetSecNames = viewModel.getSecNames();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView1, viewModelLoadingGetValueNot);
            ViewBindingAdapters.setVisible(this.tabLayout, viewModelLoadingGetValueNot);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the boxed value unchanged, so a null pageIndex reaches the adapter as null.
            TabLayoutBindingAdapter.setSelectedPosition(this.tabLayout, viewModelPageIndexGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 3 alone: the inverse listener is attached on the first pass and on each
            // invalidateAll, not on setViewModel. The listener reads this.viewModel on every
            // change, so it follows later view model swaps.
            TabLayoutBindingAdapter.setSelectedPositionListener(this.tabLayout, viewModelPageIndexAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TabLayoutBindingAdapter.bindTabs(this.tabLayout, viewModelGetSecNames, null, 54, 15, 15, -0xca8c01, -0xcccccd, true, null, null, null, 20.0f, 2.0f, -0xca8c01, true, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // bit 0: viewModel.pageIndex, bit 1: viewModel.loading, bit 2: viewModel, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
