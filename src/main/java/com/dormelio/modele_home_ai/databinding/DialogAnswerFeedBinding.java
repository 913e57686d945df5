/*
 * Declares the fixed views of a dialog layout: an EditText, an action icon, a RecyclerView feed
 * and two TextViews. It also declares one bindable AnswerFeedViewModel. The views arrive once
 * through the constructor and never change afterwards. The view model is stored only by the
 * subclass's setViewModel.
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

import com.dormelio.module_home_ai.viewModel.AnswerFeedViewModel;

public abstract class DialogAnswerFeedBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final RecyclerView feedList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView hintText;

    /**
     * Protected so the subclass's setViewModel can assign it. Unlike the sibling dialog bindings,
     * this class declares no getter for it.
     */
    @Bindable
    protected AnswerFeedViewModel viewModel;

    protected DialogAnswerFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputField
        , ImageView actionIcon
        , RecyclerView feedList
        , TextView emptyText
        , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.actionIcon = actionIcon;
        this.feedList = feedList;
        this.emptyText = emptyText;
        this.hintText = hintText;
    }

    public abstract void setViewModel(@Nullable AnswerFeedViewModel viewModel);

}
