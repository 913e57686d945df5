/*
 * Declares the group header view of a task list and the TaskListBean it shows. The subclass
 * receives the groupName TextView from the layout and implements setData, whose value getData
 * returns.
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
 * Binding of task_children_item_group_layout.xml.
 */
public abstract class TaskChildrenItemGroupLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView groupName;

    /**
     * Null until setData is called; the subclass then writes null text into the header.
     */
    @Bindable
    protected TaskListBean mData;

    protected TaskChildrenItemGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView groupName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupName = groupName;
    }

    public abstract void setData(@Nullable TaskListBean data);

    @Nullable
    public TaskListBean getData() {
        return mData;
    }
}
