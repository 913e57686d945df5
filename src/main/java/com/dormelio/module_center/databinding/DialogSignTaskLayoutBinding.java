/*
 * Exposes the title, points and confirm text views of the sign-task dialog layout as final fields,
 * so code can use them without id lookups.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_sign_task_layout.xml.
 */
public abstract class DialogSignTaskLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView confirmButton;

    /**
     * The three views come from the subclass constructor in the order title, points, confirm.
     */
    protected DialogSignTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView pointsText, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.pointsText = pointsText;
        this.confirmButton = confirmButton;
    }
}
