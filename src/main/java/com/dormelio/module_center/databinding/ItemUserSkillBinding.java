/*
 * Abstract binding for item_user_skill.xml with no child view fields or variables. The constructor
 * forwards the component, root and local field count.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_user_skill.xml.
 */
public abstract class ItemUserSkillBinding extends ViewDataBinding {

    protected ItemUserSkillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
