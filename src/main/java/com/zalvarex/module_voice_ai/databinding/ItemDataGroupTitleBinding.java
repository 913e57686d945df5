/*
 * Base binding for a group title item whose only bound view, exposed as titleText, is passed in by
 * the implementation.
 */
package com.zalvarex.module_voice_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDataGroupTitleBinding extends ViewDataBinding {
    protected ItemDataGroupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    @NonNull
    public final TextView titleText;
}
