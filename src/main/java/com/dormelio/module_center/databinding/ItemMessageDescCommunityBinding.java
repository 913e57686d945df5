/*
 * Base binding for a community message row, which exposes an avatar, nickname, content, time and
 * title view. The constructor only stores the views passed in. The NoticeMsgBean field holds the
 * message the row is meant to show, and this class has no accessor for it.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.zt_new_common.bean.NoticeMsgBean;

/**
 * Base of a community message row: avatar, nickname, content, time and title.
 */
public abstract class ItemMessageDescCommunityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    /**
     * Bindable notice message. As protected state, it is reachable only from subclasses and this
     * package.
     */
    @Bindable
    protected NoticeMsgBean mNoticeMsg;

    protected ItemMessageDescCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarView, TextView nicknameView, TextView contentView, TextView timeView, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nicknameView = nicknameView;
        this.contentView = contentView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
}
