/*
 * Declares the views of a dialog layout: a content frame, a close icon, an options row, two
 * RecyclerViews and a TabLayout. It also holds one bindable ChatReportViewModel. A subclass
 * supplies the views through the constructor and implements setViewModel. getViewModel returns
 * whatever that setter last stored, or null before the first call.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.module_home_ai.viewModel.ChatReportViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogChatReportBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TabLayout tabs;

    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected ChatReportViewModel viewModel;

    protected DialogChatReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame
        , ImageView closeIcon
        , LinearLayout optionsLayout
        , RecyclerView firstList
        , RecyclerView secondList
        , TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.closeIcon = closeIcon;
        this.optionsLayout = optionsLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.tabs = tabs;
    }

    public abstract void setViewModel(@Nullable ChatReportViewModel viewModel);

    /**
     * Returns null until setViewModel has been called, and also after it has been called with
     * null.
     */
    @Nullable
    public ChatReportViewModel getViewModel() {
        return viewModel;
    }

}
