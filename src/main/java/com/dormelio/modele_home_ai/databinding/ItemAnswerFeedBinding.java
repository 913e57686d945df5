/*
 * Declares a feedback group's binding: the RecyclerView that lists its options and the bindable
 * FeedBackBean it shows. The subclass writes the title.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.module_home_ai.bean.FeedBackBean;

/**
 * One feedback group: its title and the list of its options.
 */
public abstract class ItemAnswerFeedBinding extends ViewDataBinding {

    /**
     * Nothing binds this list; it is only exposed so other code can fill it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the group set through setItem; it may be null.
     */
    @Bindable
    protected FeedBackBean mItem;

    protected ItemAnswerFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
