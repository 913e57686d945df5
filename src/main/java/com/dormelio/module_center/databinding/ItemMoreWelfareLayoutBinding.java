/*
 * Abstract binding for item_more_welfare_layout.xml that exposes no child view fields or
 * variables. Its constructor only forwards the component, the root and the local field count.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_more_welfare_layout.xml.
 */
public abstract class ItemMoreWelfareLayoutBinding extends ViewDataBinding {

    protected ItemMoreWelfareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
