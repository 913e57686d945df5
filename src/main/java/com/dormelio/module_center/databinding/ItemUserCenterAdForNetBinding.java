/*
 * Abstract binding for item_user_center_ad_for_net.xml that has no child view fields or variables.
 * The constructor only forwards its arguments to ViewDataBinding.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_user_center_ad_for_net.xml.
 */
public abstract class ItemUserCenterAdForNetBinding extends ViewDataBinding {

    protected ItemUserCenterAdForNetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
