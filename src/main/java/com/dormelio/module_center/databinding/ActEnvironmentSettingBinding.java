package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of act_environment_setting.xml.
 */
public abstract class ActEnvironmentSettingBinding extends ViewDataBinding {

    protected ActEnvironmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
