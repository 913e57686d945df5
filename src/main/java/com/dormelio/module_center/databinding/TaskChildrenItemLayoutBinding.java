/*
 * Declares the views of one task row (a name, a progress bar, a progress description, an action
 * container and a button label) and the TaskListBean the row shows. The subclass locates these
 * views in the layout and passes them to the constructor in that order. It also implements
 * setData, which stores the bean in mData for getData to return.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_center.bean.TaskListBean;

/**
 * Binding of task_children_item_layout.xml.
 */
public abstract class TaskChildrenItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView taskName;

    /**
     * The subclass's bindings never write to this view or to taskAction; they are exposed for
     * callers to set up.
     */
    @NonNull
    public final ProgressBar taskProgressBar;

    @NonNull
    public final TextView taskProgressDesc;

    @NonNull
    public final LinearLayout taskAction;

    @NonNull
    public final TextView taskChildrenBtn;

    /**
     * Null until setData is called; the subclass shows its fallback label on the button in that
     * case.
     */
    @Bindable
    protected TaskListBean mData;

    protected TaskChildrenItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView taskName, ProgressBar taskProgressBar, TextView taskProgressDesc, LinearLayout taskAction, TextView taskChildrenBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskName = taskName;
        this.taskProgressBar = taskProgressBar;
        this.taskProgressDesc = taskProgressDesc;
        this.taskAction = taskAction;
        this.taskChildrenBtn = taskChildrenBtn;
    }

    public abstract void setData(@Nullable TaskListBean data);

    @Nullable
    public TaskListBean getData() {
        return mData;
    }
}
