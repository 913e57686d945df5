/*
 * Declares the binding for one feedback option, holding the bindable FeedBackChild that the
 * subclass writes into the row.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.module_home_ai.bean.FeedBackBean;

/**
 * One feedback option.
 */
public abstract class ItemAnswerFeedItemBinding extends ViewDataBinding {

    /**
     * May be null; it is set only through setItem.
     */
    @Bindable
    protected FeedBackBean.FeedBackChild mItem;

    protected ItemAnswerFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
