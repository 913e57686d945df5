/*
 * Holds the views of the chat-history search screen and the view model bound to them. A generated
 * subclass locates the views, hands them to the protected constructor and implements setViewModel.
 * The fields are final, so each one refers to the same view for the whole life of the binding.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.lib_common.view.FlowTextView;
import com.dormelio.module_home_ai.viewModel.SearchHistoryViewModel;

/**
 * The chat-history search screen: keyword field with its clear icon, the history chips with
 * their clear icon, the back icon and the result list.
 */
public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FlowTextView flowHistory;

    @NonNull
    public final TextView historyItemTitleTv;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivClearHistory;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final TextView tvSearchBack;

    @Bindable
    protected SearchHistoryViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * each view arrives already located and is stored as given.
     */
    protected ActivitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , FlowTextView flowHistory
        , TextView historyItemTitleTv
        , ImageView ivClear
        , ImageView ivClearHistory
        , ImageView ivBack
        , RecyclerView rvHistory
        , TextView tvSearchBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.flowHistory = flowHistory;
        this.historyItemTitleTv = historyItemTitleTv;
        this.ivClear = ivClear;
        this.ivClearHistory = ivClearHistory;
        this.ivBack = ivBack;
        this.rvHistory = rvHistory;
        this.tvSearchBack = tvSearchBack;
    }

    public abstract void setViewModel(@Nullable SearchHistoryViewModel viewModel);

    /**
     * Returns whatever was last stored in mViewModel, which is null before any view model is set.
     */
    @Nullable
    public SearchHistoryViewModel getViewModel() {
        return mViewModel;
    }
}
