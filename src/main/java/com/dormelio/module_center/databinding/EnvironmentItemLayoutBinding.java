/*
 * Pairs the title text view and SwitchView of an environment list row with the EnvironmentBean it
 * displays. The views are fixed at construction. The subclass implements setBean, and getBean
 * reads back the stored bean or null.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import ch.ielse.view.SwitchView;
import com.dormelio.module_center.bean.EnvironmentBean;

/**
 * Binding of environment_item_layout.xml.
 */
public abstract class EnvironmentItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SwitchView switchView;

    @Bindable
    protected EnvironmentBean mBean;

    protected EnvironmentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, SwitchView switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.switchView = switchView;
    }

    public abstract void setBean(@Nullable EnvironmentBean bean);

    @Nullable
    public EnvironmentBean getBean() {
        return mBean;
    }
}
