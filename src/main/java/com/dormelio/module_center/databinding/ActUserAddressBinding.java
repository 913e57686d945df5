/*
 * Declares the user-address screen's binding with three public views: the chooseCityLayout
 * LinearLayout, the etAddress EditText and the tvCity TextView. It has no view model.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of act_user_address.xml.
 */
public abstract class ActUserAddressBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout chooseCityLayout;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final TextView tvCity;

    /**
     * Stores the views handed in by the concrete binding; _localFieldCount goes to the base class
     * unchanged.
     */
    protected ActUserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout chooseCityLayout, EditText etAddress, TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseCityLayout = chooseCityLayout;
        this.etAddress = etAddress;
        this.tvCity = tvCity;
    }
}
