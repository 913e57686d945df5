package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of feed_item_back_history.xml.
 */
public abstract class FeedItemBackHistoryBinding extends ViewDataBinding {

    protected FeedItemBackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
