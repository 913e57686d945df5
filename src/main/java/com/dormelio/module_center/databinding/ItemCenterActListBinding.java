/*
 * Base binding for the center activity list item layout. It declares no views or variables and
 * only forwards the root and local field count to ViewDataBinding.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_center_act_list.xml.
 */
public abstract class ItemCenterActListBinding extends ViewDataBinding {

    protected ItemCenterActListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
