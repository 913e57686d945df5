/*
 * Holds the view and variable fields of the child message-setting row: a container, a switch, a
 * title, a view model and a notice-switch bean. Only setViewModel is abstract; the bean setter is
 * defined by the concrete subclass.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ch.ielse.view.SwitchView;

import com.dormelio.lib_common.bean.NoticeSwitchBean;
import com.dormelio.module_center.viewmodel.MessageSettingVM;

public abstract class ItemMessageSettingChildBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SwitchView switchView;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected MessageSettingVM viewModel;

    @Bindable
    protected NoticeSwitchBean noticeSwitch;

    /**
     * Stores the views located by the subclass after passing the local field count up to
     * ViewDataBinding.
     */
    protected ItemMessageSettingChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, SwitchView switchView, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.switchView = switchView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable MessageSettingVM viewModel);
}
