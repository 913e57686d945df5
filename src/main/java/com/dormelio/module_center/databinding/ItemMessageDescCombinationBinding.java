/*
 * Base binding for a combined message row that holds two blocks. One is a container with content,
 * digest, time, time detail and body texts. The other is a community block with avatar, nickname
 * and community title. The constructor only stores the views it is given. Which block is shown,
 * and the texts inside them, are decided outside this class from the NoticeMsgBean field.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.zt_new_common.bean.NoticeMsgBean;

/**
 * Base of a combination message row: the plain block, the community block and their texts.
 */
public abstract class ItemMessageDescCombinationBinding extends ViewDataBinding {

    /**
     * Outer layout of the plain message block.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Layout of the community block, which holds the avatar, nickname and community title views.
     */
    @NonNull
    public final ConstraintLayout communityView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final TextView digestView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView timeDetailView;

    @NonNull
    public final TextView bodyView;

    @NonNull
    public final TextView communityTitleView;

    /**
     * Bindable notice message for this row. This class declares no accessor for it, so reading or
     * writing it is left to subclasses.
     */
    @Bindable
    protected NoticeMsgBean mNoticeMsg;

    protected ItemMessageDescCombinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout containerLayout, ConstraintLayout communityView, ImageView avatarView, TextView nicknameView,
        TextView digestView, TextView contentView, TextView timeView, TextView timeDetailView, TextView bodyView,
        TextView communityTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.communityView = communityView;
        this.avatarView = avatarView;
        this.nicknameView = nicknameView;
        this.digestView = digestView;
        this.contentView = contentView;
        this.timeView = timeView;
        this.timeDetailView = timeDetailView;
        this.bodyView = bodyView;
        this.communityTitleView = communityTitleView;
    }
}
