/*
 * Holds typed references to the phone field, the code field and the CountDownButton of the code
 * login layout. They are fixed at construction, and the class exposes no binding variable.
 */
package com.dormelio.module_login.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dormelio.common.ui.view.CountDownButton;

/**
 * Phone and SMS code fields of the code login.
 */
public abstract class AuthCodeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText authCodeEditText;

    @NonNull
    public final EditText phoneEditText;

    @NonNull
    public final CountDownButton sendCodeButton;

    /**
     * The views arrive already cast by the subclass, in the same order as these parameters.
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected AuthCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText authCodeEditText,
        EditText phoneEditText,
        CountDownButton sendCodeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authCodeEditText = authCodeEditText;
        this.phoneEditText = phoneEditText;
        this.sendCodeButton = sendCodeButton;
    }
}
