/*
 * Holds the description text view of an environment row together with the EnvironmentBean it
 * shows. Subclasses decide how setBean updates the view, and getBean returns whatever was last
 * stored, or null before any call.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_center.bean.EnvironmentBean;

/**
 * Binding of environment_desc_layout.xml.
 */
public abstract class EnvironmentDescLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView descText;

    @Bindable
    protected EnvironmentBean mBean;

    protected EnvironmentDescLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
    }

    public abstract void setBean(@Nullable EnvironmentBean bean);

    @Nullable
    public EnvironmentBean getBean() {
        return mBean;
    }
}
