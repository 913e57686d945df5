/*
 * Declares a binding for the user-center layout that exposes no views and no variables; it only
 * passes its arguments to ViewDataBinding.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of act_user_center.xml.
 */
public abstract class ActUserCenterBinding extends ViewDataBinding {

    protected ActUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
