/*
 * Declares the today-calendar screen's binding: five views found by id and exposed as public final
 * fields, plus a bindable TodayCalendarViewModel that the concrete binding stores through
 * setViewModel.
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
import com.dormelio.module_center.viewmodel.TodayCalendarViewModel;

/**
 * Binding of act_today_calendar.xml.
 */
public abstract class ActTodayCalendarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout calendarLayout;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final LinearLayout shareFlagLayout;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView shareButton;

    /**
     * Last view model given to setViewModel. It stays null until one is set, and getViewModel
     * returns it as is.
     */
    @Bindable
    protected TodayCalendarViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks. The views
     * arrive already cast from the mapped array and never change afterwards.
     */
    protected ActTodayCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout calendarLayout, ImageView ivQrCode, LinearLayout shareFlagLayout, TextView saveButton, TextView shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.ivQrCode = ivQrCode;
        this.shareFlagLayout = shareFlagLayout;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
    }

    /**
     * Implemented by the concrete binding, which also marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable TodayCalendarViewModel viewModel);

    @Nullable
    public TodayCalendarViewModel getViewModel() {
        return mViewModel;
    }
}
