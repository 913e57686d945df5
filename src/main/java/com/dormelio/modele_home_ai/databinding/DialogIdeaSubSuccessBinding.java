/*
 * Declares a dialog layout's title and message TextViews, an icon and an action row, plus one
 * bindable SubSuccessViewModel. A subclass passes the views in once through the constructor and
 * implements setViewModel to store the model. getViewModel returns whatever was last stored there.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.module_home_ai.viewModel.SubSuccessViewModel;

public abstract class DialogIdeaSubSuccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout actionLayout;

    /**
     * Uses the m prefix, as DialogIdeaHistoryBinding does. Direct reads from code must use this
     * name.
     */
    @Bindable
    protected SubSuccessViewModel mViewModel;

    protected DialogIdeaSubSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView messageText
        , ImageView iconView
        , LinearLayout actionLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.iconView = iconView;
        this.actionLayout = actionLayout;
    }

    public abstract void setViewModel(@Nullable SubSuccessViewModel viewModel);

    @Nullable
    public SubSuccessViewModel getViewModel() {
        // Returns null until the subclass's setViewModel has stored a model.
        return mViewModel;
    }

}
