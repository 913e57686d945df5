/*
 * Abstract binding for item_welfare_layout.xml with no child view fields or variables. Its
 * constructor only forwards its arguments to ViewDataBinding.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_welfare_layout.xml.
 */
public abstract class ItemWelfareLayoutBinding extends ViewDataBinding {

    protected ItemWelfareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
