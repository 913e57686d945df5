/*
 * Abstract base for the account layout, holding three public row containers and one bindable
 * AccountViewModel in mVm. setVm is left to ActAccountBindingImpl, which stores the model and
 * schedules a rebind. getVm returns whatever was stored last, or null before any setVm.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_center.viewmodel.AccountViewModel;

/**
 * Binding of act_account.xml.
 */
public abstract class ActAccountBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout avatarLayout;

    @NonNull
    public final LinearLayout nickNameLayout;

    @NonNull
    public final LinearLayout phoneLayout;

    @Bindable
    protected AccountViewModel mVm;

    protected ActAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout avatarLayout, LinearLayout nickNameLayout, LinearLayout phoneLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.nickNameLayout = nickNameLayout;
        this.phoneLayout = phoneLayout;
    }

    public abstract void setVm(@Nullable AccountViewModel vm);

    @Nullable
    public AccountViewModel getVm() {
        return mVm;
    }
}
