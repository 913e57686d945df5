/*
 * Holds typed, non-null references to twenty views of the act_app_setting layout (fifteen
 * LinearLayouts, four TextViews and one SwitchView) so callers reach them as fields instead of
 * looking each one up by id. The class is abstract: a subclass finds the views and passes them, in
 * a fixed parameter order, to the single constructor, which stores each one once in a final field.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import ch.ielse.view.SwitchView;

/**
 * Binding of act_app_setting.xml.
 */
public abstract class ActAppSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout b;

    @NonNull
    public final LinearLayout c;

    @NonNull
    public final LinearLayout p;

    @NonNull
    public final TextView t;

    @NonNull
    public final LinearLayout j;

    @NonNull
    public final SwitchView u;

    @NonNull
    public final LinearLayout g;

    @NonNull
    public final LinearLayout d;

    @NonNull
    public final TextView r;

    @NonNull
    public final LinearLayout k;

    @NonNull
    public final LinearLayout i;

    @NonNull
    public final LinearLayout n;

    @NonNull
    public final LinearLayout l;

    @NonNull
    public final LinearLayout m;

    @NonNull
    public final TextView s;

    @NonNull
    public final LinearLayout h;

    @NonNull
    public final LinearLayout f;

    @NonNull
    public final LinearLayout e;

    @NonNull
    public final LinearLayout q;

    @NonNull
    public final TextView a;

    /**
     * The parameter order is not alphabetical, and it must match the order in which the subclass
     * casts its bindings array, or a view lands in the wrong field. The component, root and local
     * field count go to the base constructor unchanged.
     */
    protected ActAppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout b, LinearLayout c, LinearLayout p, TextView t, LinearLayout j, SwitchView u, LinearLayout g, LinearLayout d, TextView r, LinearLayout k, LinearLayout i, LinearLayout n, LinearLayout l, LinearLayout m, TextView s, LinearLayout h, LinearLayout f, LinearLayout e, LinearLayout q, TextView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.p = p;
        this.t = t;
        this.j = j;
        this.u = u;
        this.g = g;
        this.d = d;
        this.r = r;
        this.k = k;
        this.i = i;
        this.n = n;
        this.l = l;
        this.m = m;
        this.s = s;
        this.h = h;
        this.f = f;
        this.e = e;
        this.q = q;
        this.a = a;
    }
}
