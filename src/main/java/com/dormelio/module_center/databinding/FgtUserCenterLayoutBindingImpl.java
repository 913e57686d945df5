/*
 * Connects the user center layout to a UserCenterViewModel. The constructor gathers the root and
 * eighteen id'd views into one array and passes the views to the base class. executeBindings then
 * copies the current title, subtitle and avatar LiveData values into the views. One dirty bit in
 * mDirtyFlags records that a rebind is due: setViewModel, invalidateAll and field-change callbacks
 * set it and request a rebind. executeBindings clears the bit and redraws all three views. The
 * three LiveData sources use observer slots 0 to 2, which matches the local field count of 3 given
 * to the base class.
 */
package com.dormelio.module_center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.module_center.R;

public class FgtUserCenterLayoutBindingImpl extends FgtUserCenterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a position in the bindings array, and these positions must match the
        // casts in the private constructor. For example, R.id.avatar_view at 5 becomes the
        // ImageView passed fifth, after the app bar, background, back icon and account layout.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_background, 2);
        sViewsWithIds.put(R.id.back_icon, 3);
        sViewsWithIds.put(R.id.account_layout, 4);
        sViewsWithIds.put(R.id.avatar_view, 5);
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.subtitle_view, 7);
        sViewsWithIds.put(R.id.account_entry, 8);
        sViewsWithIds.put(R.id.message_item, 9);
        sViewsWithIds.put(R.id.order_item, 10);
        sViewsWithIds.put(R.id.topic_item, 11);
        sViewsWithIds.put(R.id.more_setting_item, 12);
        sViewsWithIds.put(R.id.clear_cache_item, 13);
        sViewsWithIds.put(R.id.cache_size_text, 14);
        sViewsWithIds.put(R.id.update_log_item, 15);
        sViewsWithIds.put(R.id.about_item, 16);
        sViewsWithIds.put(R.id.privacy_item, 17);
        sViewsWithIds.put(R.id.logout_item, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FgtUserCenterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: index 0 holds the root, and indexes 1 to 18 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FgtUserCenterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots, and executeBindings registers LiveData at slots 0, 1
        // and 2. Any slot index used there must stay below this count.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, and setRootTag then links the root view to this binding so
        // the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because the binding tracks only one bit.
                mDirtyFlags = 0x1L;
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
            setViewModel((com.dormelio.module_center.viewmodel.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.module_center.viewmodel.UserCenterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed LiveData that reports a change lands here. The single bit covers all three
        // views, so the slot that fired is not checked and the whole screen is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bit is cleared before the view model is read, so a change that arrives during
            // this pass sets it again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.dormelio.module_center.viewmodel.UserCenterViewModel viewModel = mViewModel;
        // With a null view model every source is null, each slot's registration is dropped, and
        // the views get null. LiveData values only reach the views once a lifecycle owner is set
        // on the binding.
        androidx.lifecycle.LiveData<java.lang.String> liveData0 = viewModel != null ? viewModel.getTitleText() : null;
        updateLiveDataRegistration(0, liveData0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, liveData0 != null ? liveData0.getValue() : null);
        androidx.lifecycle.LiveData<java.lang.String> liveData1 = viewModel != null ? viewModel.getSubtitleText() : null;
        updateLiveDataRegistration(1, liveData1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, liveData1 != null ? liveData1.getValue() : null);
        androidx.lifecycle.LiveData<java.lang.String> liveData2 = viewModel != null ? viewModel.getAvatarUrl() : null;
        updateLiveDataRegistration(2, liveData2);
        // loadAvatar receives the url, or null when the view model or its avatar LiveData is
        // absent.
        com.dormelio.zt_new_common.mvvm.bind.CommonBindingAdapters.loadAvatar(this.avatarView, liveData2 != null ? liveData2.getValue() : null, null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
