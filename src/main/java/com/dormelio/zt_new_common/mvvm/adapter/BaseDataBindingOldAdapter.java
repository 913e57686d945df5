package com.dormelio.zt_new_common.mvvm.adapter;

import androidx.databinding.ViewDataBinding;

/**
 * The list adapter for pages that build it without a context or an item callback; items are
 * compared with equals() and rows inflate with their parent's context.
 */
public abstract class BaseDataBindingOldAdapter<M, V extends ViewDataBinding> extends BaseDataBindingAdapter<M, V> {

    public BaseDataBindingOldAdapter() {
        super(null, null);
    }
}
