/*
 * Base binding for a data package item that exposes three views: container, checkIcon and
 * nameText. The implementation supplies them through the constructor after the field count.
 */
package com.zalvarex.module_voice_ai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDataPackageBinding extends ViewDataBinding {
    protected ItemDataPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ImageView checkIcon
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.checkIcon = checkIcon;
        this.nameText = nameText;
    }
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView nameText;
}
