/*
 * Gives callers the act_environment_setting layout's RecyclerView as a non-null final field, set
 * once by the constructor that a subclass calls with the located view.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of act_environment_setting.xml.
 */
public abstract class ActEnvironmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected ActEnvironmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
