/*
 * Holds the act_feed_back_history layout's RecyclerView as a non-null final field, assigned once
 * in the constructor so callers use it without looking it up by id.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of act_feed_back_history.xml.
 */
public abstract class ActFeedBackHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected ActFeedBackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
