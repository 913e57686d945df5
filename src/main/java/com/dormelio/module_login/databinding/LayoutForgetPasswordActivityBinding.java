/*
 * Exposes the phone field, the code field, the CountDownButton and the next button of the password
 * reset screen, plus a bindable ForgetPassWordViewModel. The subclass supplies the views at
 * construction and implements setViewModel. getViewModel only reads back the stored model.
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
import com.dormelio.module_login.viewmodel.ForgetPassWordViewModel;

/**
 * Binding of layout_forget_password_activity.xml.
 */
public abstract class LayoutForgetPasswordActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText etResetPhone;

    @NonNull
    public final EditText etResetVerficateCode;

    @NonNull
    public final CountDownButton btnGetCode;

    @NonNull
    public final TextView btnNext;

    @Bindable
    protected ForgetPassWordViewModel mViewModel;

    /**
     * The parameter order must match the casts in the subclass constructor. The two EditText
     * parameters share a type, so swapping them would compile.
     */
    protected LayoutForgetPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etResetPhone, EditText etResetVerficateCode, CountDownButton btnGetCode, TextView btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etResetPhone = etResetPhone;
        this.etResetVerficateCode = etResetVerficateCode;
        this.btnGetCode = btnGetCode;
        this.btnNext = btnNext;
    }

    /**
     * Accepts null, which is then what getViewModel returns.
     */
    public abstract void setViewModel(@Nullable ForgetPassWordViewModel viewModel);

    @Nullable
    public ForgetPassWordViewModel getViewModel() {
        return mViewModel;
    }
}
