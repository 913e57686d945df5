/*
 * Binds a notice-switch bean and a message-setting view model to a row with a title, a subtitle
 * and a switch. The bean drives the texts and the switch's visibility. The switch's opened state
 * combines the view model's switchState LiveData with the bean's subscribe value. That LiveData is
 * observed as local field 0, so a change to it sets a dirty bit and triggers another
 * executeBindings pass.
 */
package com.dormelio.module_center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMessageSettingBindingImpl extends ItemMessageSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    // State
    private long mDirtyFlags = -1L;
    public ItemMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the switchState LiveData registered during
        // binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ch.ielse.view.SwitchView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.container.setTag(null);
        this.switchView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 switchState changed, 0x2 bean set, 0x4 view model set, 0x8 full invalidation. 0x10
     * and 0x20 exist only inside executeBindings as branch markers.
     */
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
        // Two variable ids are accepted: bean is cast to NoticeSwitchBean and viewModel to
        // MessageSettingVM. Any other id returns false.
        if (binding.BR.bean == variableId) {
            setNoticeSwitch((com.dormelio.lib_common.bean.NoticeSwitchBean) variable);
        }
        else if (binding.BR.viewModel == variableId) {
            setViewModel((com.dormelio.module_center.viewmodel.MessageSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.module_center.viewmodel.MessageSettingVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(binding.BR.viewModel);
        super.requestRebind();
    }
    public void setNoticeSwitch(@Nullable com.dormelio.lib_common.bean.NoticeSwitchBean NoticeSwitch) {
        this.noticeSwitch = NoticeSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(binding.BR.bean);
        super.requestRebind();
    }

    /**
     * Only slot 0, the switchState LiveData, is observed. Other slot ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataSwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object notifications (BR._all). Returning true tells the base class
     * that a rebind is needed.
     */
    private boolean onLiveDataSwitchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataSwitchState, int fieldId) {
        if (fieldId == binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes made during binding schedule a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean noticeSwitchShowSwitchView = null;
        com.dormelio.lib_common.bean.NoticeSwitchBean noticeSwitch = this.noticeSwitch;
        java.lang.String noticeSwitchSubName = null;
        com.dormelio.module_center.viewmodel.MessageSettingVM viewModel = this.viewModel;
        java.lang.Boolean viewModelSwitchStateGetValue = null;
        boolean viewModelSwitchStateGetValueBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwitchState = null;
        java.lang.String noticeSwitchName = null;
        boolean viewModelSwitchStateGetValueBooleanFalseNoticeSwitchSubscribeBooleanFalse = false;
        java.lang.Integer noticeSwitchSubscribe = null;

        // 0xa means the bean was set or everything was invalidated. A null bean leaves both texts
        // and the visibility value null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (noticeSwitch != null) {
                    // read noticeSwitch.showSwitchView
                    noticeSwitchShowSwitchView = noticeSwitch.isShowSwitchView();
                    // read noticeSwitch.sub_name
                    noticeSwitchSubName = noticeSwitch.getSub_name();
                    // read noticeSwitch.name
                    noticeSwitchName = noticeSwitch.getName();
                }
        }
        // Any bit reruns this block, because the opened state depends on both the bean and the
        // view model.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.switchState
                    viewModelSwitchState = viewModel.getSwitchState();
                }
                // Re-points slot 0 at the current LiveData, so replacing the view model moves
                // observation to its switchState.
                updateLiveDataRegistration(0, viewModelSwitchState);


                if (viewModelSwitchState != null) {
                    // read viewModel.switchState.getValue()
                    viewModelSwitchStateGetValue = viewModelSwitchState.getValue();
                }


                // read safeUnbox(viewModel.switchState.getValue())
                viewModelSwitchStateGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchStateGetValue);
            // Marks which branch the switch state took: 0x20 for true, 0x10 for false or null,
            // since safeUnbox turns null into false.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelSwitchStateGetValueBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // subscribe is read only when switchState is true. Examples: true and 1 gives opened; true
        // and 0 gives closed; false and 1 gives closed without reading subscribe.
        if ((dirtyFlags & 0x20L) != 0) {



                if (noticeSwitch != null) {
                    // read noticeSwitch.subscribe
                    noticeSwitchSubscribe = noticeSwitch.getSubscribe();
                }


                // read safeUnbox(noticeSwitch.subscribe) == 1
                viewModelSwitchStateGetValueBooleanFalseNoticeSwitchSubscribeBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(noticeSwitchSubscribe) == 1;
        }

        // mboundView3 shows sub_name and titleView shows name.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noticeSwitchSubName);
            com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setVisible(this.switchView, noticeSwitchShowSwitchView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, noticeSwitchName);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Receives false whenever switchState is false or null, whatever subscribe holds.
            com.dormelio.lib_common.mvvm.bind.SwitchViewBindings.bindSwitchOpened(this.switchView, viewModelSwitchStateGetValueBooleanFalseNoticeSwitchSubscribeBooleanFalse);
        }
    }
}
