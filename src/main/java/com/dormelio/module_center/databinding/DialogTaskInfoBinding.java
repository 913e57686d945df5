/*
 * Gives direct, typed access to the title, content and close text views of the task-info dialog
 * layout, each fixed at construction.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_task_info.xml.
 */
public abstract class DialogTaskInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView closeButton;

    /**
     * The views arrive from the subclass after tree mapping; _localFieldCount is only passed
     * through.
     */
    protected DialogTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView contentText, TextView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.closeButton = closeButton;
    }
}
