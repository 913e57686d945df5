package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fgt_message_desc_for_community.xml.
 */
public abstract class FgtMessageDescForCommunityBinding extends ViewDataBinding {

    protected FgtMessageDescForCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
