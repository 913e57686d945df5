/*
 * Holds direct references to the register screen's three input fields, the code button, the
 * agreement text and the register button, plus the RegisterViewModel variable bound to that
 * layout. A concrete subclass hands the views to the protected constructor and implements
 * setViewModel. getViewModel only reads back the stored field.
 */
package com.dormelio.module_login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.common.ui.view.CountDownButton;
import com.dormelio.module_login.viewmodel.RegisterViewModel;

/**
 * Binding of layout_register_activity.xml.
 */
public abstract class LayoutRegisterActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText etResetPhone;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final CountDownButton btnGetCode;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView btnRegister;

    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * Each view is stored once, and the fields are final, so a binding never points at other views
     * later.
     */
    protected LayoutRegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etResetPhone, EditText etCode, CountDownButton btnGetCode, EditText etPassword, TextView tvAgreement, TextView btnRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etResetPhone = etResetPhone;
        this.etCode = etCode;
        this.btnGetCode = btnGetCode;
        this.etPassword = etPassword;
        this.tvAgreement = tvAgreement;
        this.btnRegister = btnRegister;
    }

    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }
}
