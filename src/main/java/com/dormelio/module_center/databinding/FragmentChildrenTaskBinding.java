/*
 * Declares the child task fragment layout's XLayout, refresh layout and RecyclerView, along with
 * the TaskListViewModel they bind to. The subclass implements setViewModel and feeds the view
 * model's task list into the RecyclerView.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.module_center.viewmodel.TaskListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_children_task.xml.
 */
public abstract class FragmentChildrenTaskBinding extends ViewDataBinding {

    @NonNull
    public final XLayout xLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written only through setViewModel. getViewModel returns it as stored, which is null until a
     * view model is assigned.
     */
    @Bindable
    protected TaskListViewModel mViewModel;

    protected FragmentChildrenTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, XLayout xLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.xLayout = xLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable TaskListViewModel viewModel);

    @Nullable
    public TaskListViewModel getViewModel() {
        return mViewModel;
    }
}
