/*
 * Binds a notice-switch bean and a message-setting view model to a child row with a title and a
 * switch. The title shows the bean's sub_name. The switch opens only when the view model's
 * switchState is true and the bean's subscribe is 1. switchState is observed as local field 0, so
 * a change to it re-runs executeBindings.
 */
package com.dormelio.module_center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMessageSettingChildBindingImpl extends ItemMessageSettingChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    // State
    private long mDirtyFlags = -1L;
    /**
     * mapBindings collects the three tagged views: container at 0, title at 1, switch at 2.
     */
    public ItemMessageSettingChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemMessageSettingChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is kept for the switchState LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ch.ielse.view.SwitchView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.switchView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 switchState changed, 0x2 bean set, 0x4 view model set, 0x8 full invalidation. The
     * initial -1 keeps bindings pending until the first pass.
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
        // Accepts the bean and viewModel ids with casts to their types; any other id returns
        // false.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataSwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object LiveData notifications mark bit 0x1 and request a rebind.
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
        // Copying then zeroing under the lock keeps bits set by concurrent setters for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.lib_common.bean.NoticeSwitchBean noticeSwitch = this.noticeSwitch;
        java.lang.String noticeSwitchSubName = null;
        java.lang.Boolean viewModelSwitchStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwitchState = null;
        boolean viewModelSwitchStateGetValueBooleanFalse = false;
        boolean viewModelSwitchStateGetValueBooleanFalseNoticeSwitchSubscribeBooleanFalse = false;
        java.lang.Integer noticeSwitchSubscribe = null;
        com.dormelio.module_center.viewmodel.MessageSettingVM viewModel = this.viewModel;

        // Runs when the bean was set or everything was invalidated; a null bean leaves the title
        // text null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (noticeSwitch != null) {
                    // read noticeSwitch.sub_name
                    noticeSwitchSubName = noticeSwitch.getSub_name();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.switchState
                    viewModelSwitchState = viewModel.getSwitchState();
                }
                // Moves slot 0's observation to the current view model's switchState, or to none
                // when it is null.
                updateLiveDataRegistration(0, viewModelSwitchState);


                if (viewModelSwitchState != null) {
                    // read viewModel.switchState.getValue()
                    viewModelSwitchStateGetValue = viewModelSwitchState.getValue();
                }


                // read safeUnbox(viewModel.switchState.getValue())
                viewModelSwitchStateGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchStateGetValue);
            // 0x20 means switchState is true; 0x10 means false or null after safeUnbox.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelSwitchStateGetValueBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // subscribe is consulted only on the true branch. For example, true with subscribe 1 opens
        // the switch, while false with subscribe 1 leaves it closed.
        if ((dirtyFlags & 0x20L) != 0) {



                if (noticeSwitch != null) {
                    // read noticeSwitch.subscribe
                    noticeSwitchSubscribe = noticeSwitch.getSubscribe();
                }


                // read safeUnbox(noticeSwitch.subscribe) == 1
                viewModelSwitchStateGetValueBooleanFalseNoticeSwitchSubscribeBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(noticeSwitchSubscribe) == 1;
        }

        if ((dirtyFlags & 0xfL) != 0) {

            com.dormelio.lib_common.mvvm.bind.SwitchViewBindings.bindSwitchOpened(this.switchView, viewModelSwitchStateGetValueBooleanFalseNoticeSwitchSubscribeBooleanFalse);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Unlike the parent setting row, the title here shows sub_name, and name is never
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, noticeSwitchSubName);
        }
    }
}
