/*
 * Declares the base binding for a list item tied to a single MarkEvent. The event sits in a
 * protected bindable field that a subclass sets.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

/**
 * Holds no view fields. Any views belong to the subclass.
 */
public abstract class ItemAnswerBeginBinding extends ViewDataBinding {

    @Bindable
    protected MarkEvent markEvent;

    protected ItemAnswerBeginBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
