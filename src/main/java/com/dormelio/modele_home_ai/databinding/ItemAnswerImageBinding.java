package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_answer_image: nothing in the code reads a view of it, so it holds none.
 */
public abstract class ItemAnswerImageBinding extends ViewDataBinding {
    protected ItemAnswerImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
