/*
 * Holds the content, reply and time text views of a feedback history row as final, non-null
 * fields, set once from the subclass constructor.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of feed_item_back_history.xml.
 */
public abstract class FeedItemBackHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTime;

    /**
     * Views are passed in the same order as their slots, 1 to 3, in the mapped array.
     */
    protected FeedItemBackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvReply, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
    }
}
