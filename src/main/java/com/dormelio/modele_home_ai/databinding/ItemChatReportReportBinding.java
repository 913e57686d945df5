package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One report row of the chat's reference dialog: a single text, filled by the dialog.
 */
public abstract class ItemChatReportReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView reportTextView;

    protected ItemChatReportReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView reportTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportTextView = reportTextView;
    }
}
