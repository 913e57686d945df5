/*
 * Abstract binding holding a single TextView, passed in by a subclass that supplies the root view
 * and observable slot count.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentTextView;

    protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTextView = contentTextView;
    }
}
