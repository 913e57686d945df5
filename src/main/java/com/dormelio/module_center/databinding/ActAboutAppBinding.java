/*
 * Abstract base that holds typed, non-null references to seven views of that layout. The layout
 * declares no variables, so it has no bindable fields. ActAboutAppBindingImpl collects the views
 * with mapBindings and passes them in through the constructor.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of act_about_app.xml.
 */
public abstract class ActAboutAppBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final View viewToolbarBg;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCopyContent;

    @NonNull
    public final TextView tvIcp;

    @NonNull
    public final ImageView gov;

    @NonNull
    public final TextView tvCopyright;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register; ActAboutAppBindingImpl passes 0.
     */
    protected ActAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, View viewToolbarBg, ImageView ivBack, TextView tvCopyContent, TextView tvIcp, ImageView gov, TextView tvCopyright) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.viewToolbarBg = viewToolbarBg;
        this.ivBack = ivBack;
        this.tvCopyContent = tvCopyContent;
        this.tvIcp = tvIcp;
        this.gov = gov;
        this.tvCopyright = tvCopyright;
    }
}
