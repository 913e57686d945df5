/*
 * Abstract base for the account-out layout, holding five public views and one bindable
 * AccountOutViewModel in mVm. Among the views are a CheckBox and a submit TextView.
 * ActAccountOutBindingImpl maps the views into the constructor and implements setVm, and getVm
 * returns the model last stored, or null before setVm.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_center.viewmodel.AccountOutViewModel;

/**
 * Binding of act_account_out.xml.
 */
public abstract class ActAccountOutBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView btnSubmit;

    @Bindable
    protected AccountOutViewModel mVm;

    /**
     * ActAccountOutBindingImpl passes 0 for _localFieldCount, so no observable field of the model
     * is tracked through this base.
     */
    protected ActAccountOutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, LinearLayout llAgree, CheckBox cbAgree, TextView tvAgreement, TextView btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.llAgree = llAgree;
        this.cbAgree = cbAgree;
        this.tvAgreement = tvAgreement;
        this.btnSubmit = btnSubmit;
    }

    public abstract void setVm(@Nullable AccountOutViewModel vm);

    @Nullable
    public AccountOutViewModel getVm() {
        return mVm;
    }
}
