/*
 * Exposes the views of the my-comments screen as final non-null fields set once by the
 * constructor: the back and avatar images, the nickname text, the SmartRefreshLayout and the
 * comment RecyclerView.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of act_my_etf_comment.xml.
 */
public abstract class ActMyEtfCommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvComment;

    /**
     * The subclass passes the views already cast, in id-table order, and each is stored unchanged.
     */
    protected ActMyEtfCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivAvatar, TextView tvNickName, SmartRefreshLayout refreshLayout, RecyclerView rvComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivAvatar = ivAvatar;
        this.tvNickName = tvNickName;
        this.refreshLayout = refreshLayout;
        this.rvComment = rvComment;
    }
}
