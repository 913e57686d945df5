/*
 * Abstract binding for item_task_sign_layout.xml that holds five child views: two LinearLayouts,
 * two TextViews and an ImageView. The protected constructor passes the component, root and local
 * field count to ViewDataBinding. It then stores each view in a public final field, so a subclass
 * must supply all five at construction.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_task_sign_layout.xml.
 */
public abstract class ItemTaskSignLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final LinearLayout signBackground;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final ImageView lastDayView;

    protected ItemTaskSignLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout, LinearLayout signBackground, TextView tvPoints, TextView tvDay, ImageView lastDayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.signBackground = signBackground;
        this.tvPoints = tvPoints;
        this.tvDay = tvDay;
        this.lastDayView = lastDayView;
    }
}
