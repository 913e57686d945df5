/*
 * Stores the views of the idea search screen and the bound SearchIdeaViewModel for the screen's
 * code to use. A generated subclass finds the views and passes them to the protected constructor,
 * and it implements setViewModel. This class only keeps the views in final public fields and
 * exposes the current view model.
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
import com.dormelio.module_home_ai.viewModel.SearchIdeaViewModel;

/**
 * The idea search screen: keyword field with its clear button, the history chips with the
 * button that clears them, the back button and the list of matching ideas.
 */
public abstract class ActivitySearchIdeaBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final FlowTextView flowLayout;

    @NonNull
    public final TextView historyItemTitleTv;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSearchBack;

    @Bindable
    protected SearchIdeaViewModel mViewModel;

    /**
     * The base constructor receives _localFieldCount, the number of observable fields the subclass
     * may register; every view parameter is stored unchanged.
     */
    protected ActivitySearchIdeaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchEditText
        , FlowTextView flowLayout
        , TextView historyItemTitleTv
        , ImageView clearButton
        , ImageView searchButton
        , ImageView backButton
        , RecyclerView recyclerView
        , TextView tvSearchBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.flowLayout = flowLayout;
        this.historyItemTitleTv = historyItemTitleTv;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.tvSearchBack = tvSearchBack;
    }

    public abstract void setViewModel(@Nullable SearchIdeaViewModel viewModel);

    /**
     * Null until a view model has been bound.
     */
    @Nullable
    public SearchIdeaViewModel getViewModel() {
        return mViewModel;
    }
}
