/*
 * Declares the views of an update-log row (icon, container, title and divider) and a bindable
 * upgrade-bean field. No abstract setter is declared here for that bean.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.module_center.bean.UpgradeBean;

public abstract class ItemUpdateLogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View divider;

    @Bindable
    protected UpgradeBean upgradeBean;

    /**
     * Receives the located views and the local field count from a subclass, forwards the count and
     * stores each view.
     */
    protected ItemUpdateLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, LinearLayout container, TextView titleView, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.divider = divider;
    }
}
