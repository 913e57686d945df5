package com.zalvarex.module_voice_ai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of chat_bottom_layout: nothing in the code reads a view of it, so it holds none.
 */
public abstract class ChatBottomLayoutBinding extends ViewDataBinding {
    protected ChatBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
