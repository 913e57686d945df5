/*
 * Holds the password field and confirm button of the set-password layout and the
 * SetPassWordViewModel variable bound to it. A subclass passes the two views to the constructor
 * and implements setViewModel, while getViewModel returns whatever was last stored.
 */
package com.dormelio.module_login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_login.viewmodel.SetPassWordViewModel;

/**
 * Binding of layout_set_password_activity.xml.
 */
public abstract class LayoutSetPasswordActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView btnConfirm;

    /**
     * Null until the subclass's setViewModel is called.
     */
    @Bindable
    protected SetPassWordViewModel mViewModel;

    protected LayoutSetPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPassword, TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.btnConfirm = btnConfirm;
    }

    public abstract void setViewModel(@Nullable SetPassWordViewModel viewModel);

    @Nullable
    public SetPassWordViewModel getViewModel() {
        return mViewModel;
    }
}
