/*
 * Declares the views of a history dialog layout: a content frame, a close icon, header and body
 * rows and a RecyclerView. It also holds one bindable IdeaHistoryViewModel. The subclass supplies
 * the views through the constructor and implements setViewModel. getViewModel returns the stored
 * instance, which may be null.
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

import com.dormelio.module_home_ai.viewModel.IdeaHistoryViewModel;

public abstract class DialogIdeaHistoryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final RecyclerView historyList;

    /**
     * Named mViewModel here, unlike the viewModel field in several sibling bindings. Code that
     * reaches it directly must use this name.
     */
    @Bindable
    protected IdeaHistoryViewModel mViewModel;

    protected DialogIdeaHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame
        , ImageView closeIcon
        , LinearLayout headerLayout
        , LinearLayout bodyLayout
        , RecyclerView historyList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.closeIcon = closeIcon;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.historyList = historyList;
    }

    public abstract void setViewModel(@Nullable IdeaHistoryViewModel viewModel);

    @Nullable
    public IdeaHistoryViewModel getViewModel() {
        // Returns the field the subclass's setViewModel writes, or null if it has not been set.
        return mViewModel;
    }

}
