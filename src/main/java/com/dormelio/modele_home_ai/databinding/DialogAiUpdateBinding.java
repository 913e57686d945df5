/*
 * Holds the primary and secondary TextViews of a dialog layout, which a subclass passes in from
 * its mapped view array. The class declares no bindable variables.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAiUpdateBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    protected DialogAiUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryText
        , TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
