/*
 * Base binding for a layout with no typed views and no variables; it only forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_zuhe_msg_detail_act.xml.
 */
public abstract class LayoutZuheMsgDetailActBinding extends ViewDataBinding {

    protected LayoutZuheMsgDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
