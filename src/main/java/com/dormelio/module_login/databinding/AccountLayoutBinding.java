/*
 * Holds typed references to three child views of the account layout, so callers reach them without
 * searching the hierarchy. The views are fixed once the constructor runs, and the class exposes no
 * binding variable.
 */
package com.dormelio.module_login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Phone and password fields of the password login.
 */
public abstract class AccountLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText authCodeEditText;

    @NonNull
    public final TextView forgetPasswordText;

    @NonNull
    public final EditText phoneEditText;

    /**
     * Subclasses pass views already located in the inflated hierarchy. _localFieldCount is the
     * number of observable slots the subclass tracks.
     */
    protected AccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText authCodeEditText,
        TextView forgetPasswordText,
        EditText phoneEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authCodeEditText = authCodeEditText;
        this.forgetPasswordText = forgetPasswordText;
        this.phoneEditText = phoneEditText;
    }
}
