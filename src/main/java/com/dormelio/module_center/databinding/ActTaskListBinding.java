/*
 * Exposes every id-tagged view of the task list screen as a final field. These are an
 * AppBarLayout, sign-day and treasure-tip texts, a sign RecyclerView, and the points-detail,
 * points-mall, points-exchange, task-info and today-calendar texts. The rest are a TabLayout with
 * a ViewPager2, a title-bar container, a back icon and a title text. It also holds the bindable
 * TaskListViewModel: a subclass supplies the setter, and the getter returns whatever was last set,
 * possibly null.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dormelio.module_center.viewmodel.TaskListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of act_task_list.xml.
 */
public abstract class ActTaskListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView tvSignDays;

    @NonNull
    public final TextView tvTreasureTip;

    @NonNull
    public final RecyclerView rvSign;

    @NonNull
    public final TextView pointsDetailView;

    @NonNull
    public final TextView pointsMallView;

    @NonNull
    public final TextView pointsExchangeView;

    @NonNull
    public final TextView taskInfoView;

    @NonNull
    public final TextView todayCalendarView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LinearLayout titleBarView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * Read back through getViewModel; only a subclass's setViewModel writes it.
     */
    @Bindable
    protected TaskListViewModel mViewModel;

    /**
     * Takes fourteen views after the three base arguments and stores each unchanged in the
     * same-named final field. Callers must pass them in this exact order, because several share
     * the TextView type and a swap would still compile.
     */
    protected ActTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, TextView tvSignDays, TextView tvTreasureTip, RecyclerView rvSign, TextView pointsDetailView, TextView pointsMallView, TextView pointsExchangeView, TextView taskInfoView, TextView todayCalendarView, TabLayout tabLayout, ViewPager2 viewPager, LinearLayout titleBarView, ImageView ivBack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.tvSignDays = tvSignDays;
        this.tvTreasureTip = tvTreasureTip;
        this.rvSign = rvSign;
        this.pointsDetailView = pointsDetailView;
        this.pointsMallView = pointsMallView;
        this.pointsExchangeView = pointsExchangeView;
        this.taskInfoView = taskInfoView;
        this.todayCalendarView = todayCalendarView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.titleBarView = titleBarView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    /**
     * Declared here and implemented by the concrete binding; null is allowed.
     */
    public abstract void setViewModel(@Nullable TaskListViewModel viewModel);

    @Nullable
    public TaskListViewModel getViewModel() {
        return mViewModel;
    }
}
