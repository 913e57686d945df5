/*
 * Holds the views of a dialog layout: an icon, a RecyclerView and title and subtitle TextViews. A
 * subclass passes them in through the constructor. The class declares no bindable variable, so any
 * content must be set on these views directly.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogDirectiveListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView directiveList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    protected DialogDirectiveListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , RecyclerView directiveList
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.directiveList = directiveList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
