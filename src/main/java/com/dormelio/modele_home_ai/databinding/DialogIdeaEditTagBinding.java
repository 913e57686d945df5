/*
 * Holds the views of a tag-editing dialog layout: title and subtitle texts, a frame container, a
 * close icon, an action row and a RecyclerView. A subclass passes all of them in through the
 * constructor. There is no bindable variable, so callers fill the views directly.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogIdeaEditTagBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final FrameLayout tagContainer;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final RecyclerView tagList;

    protected DialogIdeaEditTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        , FrameLayout tagContainer
        , ImageView closeIcon
        , LinearLayout actionLayout
        , RecyclerView tagList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagContainer = tagContainer;
        this.closeIcon = closeIcon;
        this.actionLayout = actionLayout;
        this.tagList = tagList;
    }

}
