package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_center.viewmodel.AccountViewModel;

/**
 * Binding of act_account.xml.
 */
public abstract class ActAccountBinding extends ViewDataBinding {

    @Bindable
    protected AccountViewModel mVm;

    protected ActAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable AccountViewModel vm);

    @Nullable
    public AccountViewModel getVm() {
        return mVm;
    }
}
