/*
 * Holds one typed, non-null SwitchView from the act_bind_third layout as a final field, set once
 * by the single constructor that a subclass calls after locating the view.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import ch.ielse.view.SwitchView;

/**
 * Binding of act_bind_third.xml.
 */
public abstract class ActBindThirdBinding extends ViewDataBinding {

    @NonNull
    public final SwitchView a;

    protected ActBindThirdBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
