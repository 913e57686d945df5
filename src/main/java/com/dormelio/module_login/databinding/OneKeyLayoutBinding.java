/*
 * Holds the single text view of the one-key layout, handed in by a subclass; this binding declares
 * no variable.
 */
package com.dormelio.module_login.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The number shown by the one-key login.
 */
public abstract class OneKeyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView oneKeyNumberText;

    protected OneKeyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView oneKeyNumberText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oneKeyNumberText = oneKeyNumberText;
    }
}
