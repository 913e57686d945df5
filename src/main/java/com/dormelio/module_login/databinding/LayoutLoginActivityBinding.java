/*
 * Exposes the sixteen views of the login screen and a bindable LoginViewModel. The subclass
 * locates the views at construction and implements setViewModel. Whenever the model or its
 * password LiveData changes, the subclass copies that value into noteText. The other views are
 * only handed out for callers to use.
 */
package com.dormelio.module_login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_login.viewmodel.LoginViewModel;

/**
 * The login screen: the input area, the login types and the agreement. noteText shows the
 * view model's password text (the note of the current login type).
 */
public abstract class LayoutLoginActivityBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox agreementCheckBox;

    @NonNull
    public final LinearLayout agreementLayout;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView authorizeLastLoginTag;

    @NonNull
    public final LinearLayout authorizeLoginView;

    @NonNull
    public final TextView codeLastLoginTag;

    @NonNull
    public final LinearLayout codeLoginView;

    @NonNull
    public final FrameLayout inputContainer;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ImageView oneKeyContainer;

    @NonNull
    public final TextView oneKeyLastLoginTag;

    @NonNull
    public final LinearLayout oneKeyLoginView;

    @NonNull
    public final TextView passwordLastLoginTag;

    @NonNull
    public final LinearLayout passwordLoginView;

    @NonNull
    public final TextView switchLoginTypeText;

    /**
     * Written by the subclass's setViewModel and read by its executeBindings. getViewModel returns
     * it without locking.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The parameters follow alphabetical order, not slot order. Many share a type, so passing two
     * of them in the wrong order would compile but wire the wrong view.
     */
    protected LayoutLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox agreementCheckBox,
        LinearLayout agreementLayout,
        TextView agreementText,
        TextView authorizeLastLoginTag,
        LinearLayout authorizeLoginView,
        TextView codeLastLoginTag,
        LinearLayout codeLoginView,
        FrameLayout inputContainer,
        TextView loginButton,
        TextView noteText,
        ImageView oneKeyContainer,
        TextView oneKeyLastLoginTag,
        LinearLayout oneKeyLoginView,
        TextView passwordLastLoginTag,
        LinearLayout passwordLoginView,
        TextView switchLoginTypeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.agreementLayout = agreementLayout;
        this.agreementText = agreementText;
        this.authorizeLastLoginTag = authorizeLastLoginTag;
        this.authorizeLoginView = authorizeLoginView;
        this.codeLastLoginTag = codeLastLoginTag;
        this.codeLoginView = codeLoginView;
        this.inputContainer = inputContainer;
        this.loginButton = loginButton;
        this.noteText = noteText;
        this.oneKeyContainer = oneKeyContainer;
        this.oneKeyLastLoginTag = oneKeyLastLoginTag;
        this.oneKeyLoginView = oneKeyLoginView;
        this.passwordLastLoginTag = passwordLastLoginTag;
        this.passwordLoginView = passwordLoginView;
        this.switchLoginTypeText = switchLoginTypeText;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. With null, the next
     * pass gives noteText null text.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
