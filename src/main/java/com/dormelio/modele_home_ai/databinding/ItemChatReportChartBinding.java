package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One chart row of the chat's reference dialog: a single text, filled by the dialog.
 */
public abstract class ItemChatReportChartBinding extends ViewDataBinding {
    @NonNull
    public final TextView chartTextView;

    protected ItemChatReportChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chartTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartTextView = chartTextView;
    }
}
