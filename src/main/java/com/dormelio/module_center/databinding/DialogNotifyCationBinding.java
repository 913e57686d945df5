/*
 * Keeps typed, non-null references to the title, content, cancel and open text views of the
 * notification dialog layout, so callers reach them directly instead of searching by id.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_notify_cation.xml.
 */
public abstract class DialogNotifyCationBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView openButton;

    /**
     * A subclass supplies the four views already found in the inflated tree, and each final field
     * is set exactly once here.
     */
    protected DialogNotifyCationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView contentText, TextView cancelButton, TextView openButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.openButton = openButton;
    }
}
