/*
 * Holds a dialog layout's title and description TextViews and an icon view, all passed in by a
 * subclass through the constructor. There is no bindable variable, so text and image are set on
 * the views directly.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogIdeaPayAutoRunBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView iconView;

    protected DialogIdeaPayAutoRunBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView descriptionText
        , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
    }

}
