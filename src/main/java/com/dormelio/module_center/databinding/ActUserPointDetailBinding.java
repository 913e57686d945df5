/*
 * Declares the point-detail screen's binding. It exposes an ArrayTitleLinearLayout, an XLayout, a
 * SmartRefreshLayout and a RecyclerView as public final fields, plus a bindable
 * UserPointsDetailViewModel. The concrete binding feeds the view model's list into the recycler
 * view.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.module_center.viewmodel.UserPointsDetailViewModel;
import com.dormelio.zt_new_common.view.linearlayout.ArrayTitleLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of act_user_point_detail.xml.
 */
public abstract class ActUserPointDetailBinding extends ViewDataBinding {

    @NonNull
    public final ArrayTitleLinearLayout arrayTitleLayout;

    @NonNull
    public final XLayout emptyLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Last view model given to setViewModel. getViewModel returns it, and it is null until one is
     * set.
     */
    @Bindable
    protected UserPointsDetailViewModel mViewModel;

    /**
     * The four views arrive already cast from the concrete binding's mapped array.
     * _localFieldCount goes to the base class unchanged.
     */
    protected ActUserPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ArrayTitleLinearLayout arrayTitleLayout, XLayout emptyLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrayTitleLayout = arrayTitleLayout;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the concrete binding, which also marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable UserPointsDetailViewModel viewModel);

    @Nullable
    public UserPointsDetailViewModel getViewModel() {
        return mViewModel;
    }
}
