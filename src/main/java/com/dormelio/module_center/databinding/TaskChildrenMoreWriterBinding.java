/*
 * Declares the moreText view of this layout and a TaskListBean variable. The subclass hands in the
 * view it located and implements setData, whose stored value getData returns.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_center.bean.TaskListBean;

/**
 * Binding of task_children_more_writer.xml.
 */
public abstract class TaskChildrenMoreWriterBinding extends ViewDataBinding {

    @NonNull
    public final TextView moreText;

    /**
     * Null until setData is called.
     */
    @Bindable
    protected TaskListBean mData;

    protected TaskChildrenMoreWriterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreText = moreText;
    }

    public abstract void setData(@Nullable TaskListBean data);

    @Nullable
    public TaskListBean getData() {
        return mData;
    }
}
