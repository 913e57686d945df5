/*
 * Declares the base binding for a list item that shows a single MarkEvent. The event is kept in a
 * protected bindable field for a subclass to set.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

/**
 * Holds no view fields. The subclass keeps its views privately.
 */
public abstract class ItemAnswerActionBinding extends ViewDataBinding {

    @Bindable
    protected MarkEvent markEvent;

    protected ItemAnswerActionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
