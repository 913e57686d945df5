/*
 * Holds the act_birthday layout's LinearLayout and TextView as non-null final fields, assigned
 * once by the constructor in the order a, b, so callers use them without an id lookup.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of act_birthday.xml.
 */
public abstract class ActBirthdayBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout a;

    @NonNull
    public final TextView b;

    protected ActBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout a, TextView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }
}
