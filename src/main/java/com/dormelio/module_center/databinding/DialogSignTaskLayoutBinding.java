package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_sign_task_layout.xml.
 */
public abstract class DialogSignTaskLayoutBinding extends ViewDataBinding {

    protected DialogSignTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
